/*
 * Gson model for one custom sharing item: three fields filled from the JSON keys active, key and
 * title, and only readable through getters.
 */
package com.norbebex.Help.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norbebex.Help.domain.model.CustomSharingInfo;

/**
 * A custom sharing item the medic can send to patients.
 */
public class CustomSharingInfoModel implements CustomSharingInfo {

    /**
     * Primitive, so a missing active key leaves false.
     */
    @Expose
    @SerializedName("active")
    private boolean active;

    @Expose
    @SerializedName("key")
    private String key;

    @Expose
    @SerializedName("title")
    private String title;

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
