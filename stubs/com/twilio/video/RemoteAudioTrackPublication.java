// Stand-in for com.twilio.video.RemoteAudioTrackPublication (Twilio Video): a track a remote participant
// publishes, with its subscribed track once subscribed.
package com.twilio.video;

public class RemoteAudioTrackPublication {
    private final String sid;
    private final String name;
    volatile RemoteAudioTrack track;

    RemoteAudioTrackPublication(String sid, String name) {
        this.sid = sid;
        this.name = name;
    }

    public String getTrackSid() {
        return sid;
    }

    public String getTrackName() {
        return name;
    }

    public RemoteAudioTrack getRemoteAudioTrack() {
        return track;
    }
}
