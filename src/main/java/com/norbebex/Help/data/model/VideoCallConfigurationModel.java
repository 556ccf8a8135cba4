/*
 * Binds the video call settings JSON, made up of a terms flag, an error flag and a minute count.
 * Gson maps each field to its key, and the VideoCallConfiguration interface exposes the terms flag
 * and the minutes.
 */
package com.norbebex.Help.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norbebex.Help.domain.model.VideoCallConfiguration;

public class VideoCallConfigurationModel implements VideoCallConfiguration {

    @Expose
    @SerializedName("tycvc")
    private boolean tycvc;

    @Expose
    @SerializedName("error")
    private boolean error;

    @Expose
    @SerializedName("minutes")
    private int minutes;

    public int getMinutes() {
        return minutes;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    /**
     * Returns the same minutes field as getMinutes.
     */
    @Override
    public int getRemainingMinutes() {
        return minutes;
    }

    /**
     * Reports the tycvc flag. It stays false when the JSON omits the key.
     */
    @Override
    public boolean isVideoCallTermsAccepted() {
        return tycvc;
    }
}
