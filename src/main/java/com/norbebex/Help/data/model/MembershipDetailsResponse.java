/*
 * A Gson-mapped membership response exposed through the MembershipDetails interface, with a string
 * smk, active and error flags, and a map of Boolean values keyed by string. Missing JSON keys
 * leave the booleans false and the String and map null.
 */
package com.norbebex.Help.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norbebex.Help.domain.model.MembershipDetails;

import java.util.Map;

public class MembershipDetailsResponse implements MembershipDetails {

    @Expose
    @SerializedName("smk")
    private String smk;

    @Expose
    @SerializedName("active")
    private boolean active;

    @Expose
    @SerializedName("error")
    private boolean error;

    /**
     * Null when the response has no "medics" key, so callers must check before reading entries.
     */
    @Expose
    @SerializedName("medics")
    private Map<String, Boolean> medics;

    @Override
    public String getSMK() {
        return smk;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public boolean isError() {
        return error;
    }

    @Override
    public Map<String, Boolean> getMedics() {
        return medics;
    }

    @Override
    public String toString() {
        // Only active and error are printed, for example "{active: true, error: false}". smk and
        // medics are left out.
        StringBuilder builder = new StringBuilder();
        builder.append("{")
                .append("active: ").append(active).append(", ")
                .append("error: ").append(error)
                .append("}");
        return builder.toString();
    }
}
