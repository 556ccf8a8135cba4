/*
 * Firebase model of a chat's metadata: its key, creation time, creator and a map of members.
 */
package com.norbebex.Help.data.model;

import java.util.Map;

/**
 * Metadata of a chat between two users, as stored in Firebase.
 */
public class FirebaseChatModel {

    private String key;
    /**
     * Primitive long, so a chat stored without createdAt reads as 0.
     */
    private long createdAt;
    private String createdBy;
    /**
     * String-to-string map kept as given; the getter and setter pass the same map object without
     * copying.
     */
    private Map<String, String> members;

    public FirebaseChatModel() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public Map<String, String> getMembers() {
        return members;
    }

    public void setMembers(Map<String, String> members) {
        this.members = members;
    }
}
