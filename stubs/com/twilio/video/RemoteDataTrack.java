// Stand-in for com.twilio.video.RemoteDataTrack (Twilio Video): the subscribed track of a remote participant.
package com.twilio.video;

public class RemoteDataTrack {
    private final String name;

    RemoteDataTrack(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
