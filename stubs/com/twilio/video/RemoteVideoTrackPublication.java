// Stand-in for com.twilio.video.RemoteVideoTrackPublication (Twilio Video): a track a remote participant
// publishes, with its subscribed track once subscribed.
package com.twilio.video;

public class RemoteVideoTrackPublication {
    private final String sid;
    private final String name;
    volatile RemoteVideoTrack track;

    RemoteVideoTrackPublication(String sid, String name) {
        this.sid = sid;
        this.name = name;
    }

    public String getTrackSid() {
        return sid;
    }

    public String getTrackName() {
        return name;
    }

    public RemoteVideoTrack getRemoteVideoTrack() {
        return track;
    }
}
