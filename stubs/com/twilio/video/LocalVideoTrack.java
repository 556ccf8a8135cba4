// Stand-in for com.twilio.video.LocalVideoTrack (Twilio Video): a named camera track that keeps its sinks and
// can be enabled, disabled and released; no video is captured.
package com.twilio.video;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import tvi.webrtc.VideoCapturer;
import tvi.webrtc.VideoSink;

/**
 * Capturer and format are kept but unused, so sinks never get frames; release disables the track
 * for good, drops every sink and refuses new ones.
 */
public class LocalVideoTrack {
    private final String name;
    private final VideoCapturer capturer;
    private final VideoFormat format;
    private final List<VideoSink> sinks = new CopyOnWriteArrayList<>();
    private volatile boolean enabled;
    private volatile boolean released;

    private LocalVideoTrack(boolean enabled, VideoCapturer capturer, VideoFormat format, String name) {
        this.enabled = enabled;
        this.capturer = capturer;
        this.format = format;
        this.name = name;
    }

    public static LocalVideoTrack create(Context context, boolean enabled, VideoCapturer capturer, VideoFormat format, String name) {
        return new LocalVideoTrack(enabled, capturer, format, name);
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled && !released;
    }

    public void enable(boolean enable) {
        if (!released) enabled = enable;
    }

    public void addSink(VideoSink sink) {
        if (!released && !sinks.contains(sink)) sinks.add(sink);
    }

    public void removeSink(VideoSink sink) {
        sinks.remove(sink);
    }

    public void release() {
        released = true;
        sinks.clear();
    }
}
