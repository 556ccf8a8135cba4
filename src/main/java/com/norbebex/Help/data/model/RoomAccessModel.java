/*
 * Carries the server's answer for joining a video call room, parsed by Gson, and exposes the room
 * name and token through RoomAccess.
 */
package com.norbebex.Help.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norbebex.Help.domain.model.RoomAccess;

/**
 * Video call room access: the room name and its access token.
 */
public class RoomAccessModel implements RoomAccess {

    @Expose
    @SerializedName("error")
    private boolean error;

    @Expose
    @SerializedName("roomName")
    private String roomName;

    @Expose
    @SerializedName("accessToken")
    private String accessToken;

    /**
     * Not part of RoomAccess, so only code holding the concrete class can check the error flag.
     */
    public boolean isError() {
        return error;
    }

    @Override
    public String getRoomName() {
        return roomName;
    }

    @Override
    public String getAccessToken() {
        return accessToken;
    }
}
