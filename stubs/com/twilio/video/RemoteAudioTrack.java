// Stand-in for com.twilio.video.RemoteAudioTrack (Twilio Video): the subscribed track of a remote participant.
package com.twilio.video;

public class RemoteAudioTrack {
    private final String name;

    RemoteAudioTrack(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
