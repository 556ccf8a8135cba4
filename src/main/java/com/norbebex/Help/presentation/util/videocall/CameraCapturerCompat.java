package com.norbebex.Help.presentation.util.videocall;

import android.content.Context;

import com.twilio.video.CameraCapturer;

import tvi.webrtc.VideoCapturer;

/**
 * The camera capturer the local video track takes, opened on the given camera.
 */
public class CameraCapturerCompat {

    private final CameraCapturer camera1Capturer;

    public CameraCapturerCompat(Context context, String cameraId) {
        camera1Capturer = new CameraCapturer(context, cameraId);
    }

    public VideoCapturer getVideoCapturer() {
        return camera1Capturer;
    }
}
