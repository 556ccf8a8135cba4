// Stand-in for com.twilio.video.RemoteDataTrackPublication (Twilio Video): a track a remote participant
// publishes, with its subscribed track once subscribed.
package com.twilio.video;

public class RemoteDataTrackPublication {
    private final String sid;
    private final String name;
    volatile RemoteDataTrack track;

    RemoteDataTrackPublication(String sid, String name) {
        this.sid = sid;
        this.name = name;
    }

    public String getTrackSid() {
        return sid;
    }

    public String getTrackName() {
        return name;
    }

    public RemoteDataTrack getRemoteDataTrack() {
        return track;
    }
}
