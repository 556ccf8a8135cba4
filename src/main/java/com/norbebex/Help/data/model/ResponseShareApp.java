package com.norbebex.Help.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the invite-a-doctor request; error is true when the invitation was not sent.
 */
public class ResponseShareApp {

    @Expose
    @SerializedName("error")
    private boolean error;

    public boolean getError() {
        return error;
    }
}
