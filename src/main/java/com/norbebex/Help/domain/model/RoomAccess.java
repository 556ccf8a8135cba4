/*
 * Read-only pair of a room name and an access token string.
 */
package com.norbebex.Help.domain.model;

public interface RoomAccess {
    String getRoomName();
    String getAccessToken();
}
