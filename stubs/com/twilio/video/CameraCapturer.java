// Stand-in for com.twilio.video.CameraCapturer (Twilio Video): names the camera a local video track would
// capture from; no frames are captured.
package com.twilio.video;

import android.content.Context;

import tvi.webrtc.VideoCapturer;

public class CameraCapturer implements VideoCapturer {
    private final String cameraId;

    public CameraCapturer(Context context, String cameraId) {
        this.cameraId = cameraId;
    }

    public String getCameraId() {
        return cameraId;
    }

    @Override
    public boolean isScreencast() {
        return false;
    }
}
