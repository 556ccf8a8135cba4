/*
 * Mutable holder of a chat participant's id, name and avatar, exposed through the getters the chat
 * library's user interface requires. Every field starts null until its setter runs, so the chat
 * views receive null for any value left unset.
 */
package com.norbebex.Help.presentation.entity.notifications;

import com.stfalcon.chatkit.commons.models.IUser;

/**
 * A participant of a conversation, as the chat widgets show it.
 */
public class AuthorModel implements IUser {

    private String id;
    private String name;
    private String avatar;

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
