// Stand-in for com.stfalcon.chatkit.commons.models.IUser (stfalcon ChatKit).
package com.stfalcon.chatkit.commons.models;

public interface IUser {
    String getId();

    String getName();

    String getAvatar();
}
