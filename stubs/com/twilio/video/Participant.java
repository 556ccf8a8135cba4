// Stand-in for com.twilio.video.Participant (Twilio Video).
package com.twilio.video;

public interface Participant {
    enum State {
        CONNECTED,
        DISCONNECTED
    }

    String getSid();

    String getIdentity();

    State getState();
}
