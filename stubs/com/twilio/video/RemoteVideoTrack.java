// Stand-in for com.twilio.video.RemoteVideoTrack (Twilio Video): the subscribed track of a remote participant.
package com.twilio.video;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import tvi.webrtc.VideoSink;

public class RemoteVideoTrack {
    private final String name;
    private final List<VideoSink> sinks = new CopyOnWriteArrayList<>();

    RemoteVideoTrack(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Only stores the sink; Twilio Video would feed it frames.
     */
    public void addSink(VideoSink sink) {
        if (!sinks.contains(sink)) sinks.add(sink);
    }

    public void removeSink(VideoSink sink) {
        sinks.remove(sink);
    }
}
