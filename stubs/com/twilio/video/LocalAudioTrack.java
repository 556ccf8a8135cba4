// Stand-in for com.twilio.video.LocalAudioTrack (Twilio Video): a named microphone track that can be enabled,
// disabled and released; no audio is captured.
package com.twilio.video;

import android.content.Context;

public class LocalAudioTrack {
    private final String name;
    private volatile boolean enabled;
    private volatile boolean released;

    private LocalAudioTrack(boolean enabled, String name) {
        this.enabled = enabled;
        this.name = name;
    }

    public static LocalAudioTrack create(Context context, boolean enabled, String name) {
        return new LocalAudioTrack(enabled, name);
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

    public void release() {
        released = true;
    }
}
