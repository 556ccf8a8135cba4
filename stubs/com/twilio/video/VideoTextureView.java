// Stand-in for com.twilio.video.VideoTextureView (Twilio Video): a plain View that video tracks are attached
// to as a sink; no frames are drawn.
package com.twilio.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import tvi.webrtc.VideoSink;

public class VideoTextureView extends View implements VideoSink {
    private boolean mirror;

    public VideoTextureView(Context context) {
        super(context);
    }

    public VideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
        setScaleX(mirror ? -1f : 1f);
    }

    public boolean getMirror() {
        return mirror;
    }
}
