package com.norbebex.Help.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson reply to a registration call. Absent string keys stay null and absent boolean keys stay
 * false, so error reads false when the server omits it.
 */
public class RegisterResponse {

    //Atributos
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("uk")
    @Expose
    private String uk;
    @SerializedName("error")
    @Expose
    private boolean error;
    @SerializedName("plan")
    @Expose
    private String plan;
    @SerializedName("pediatric")
    @Expose
    private boolean pediatric;
    @SerializedName("surgeryEnabled")
    @Expose
    private boolean surgeryEnabled;
    @SerializedName("key")
    @Expose
    private String key;

    /**
     * No args constructor for use in serialization
     *
     */
    public RegisterResponse() {
    }

    /**
     * Arguments are positional and three booleans follow plan; swapping error, pediatric or
     * surgeryEnabled still compiles.
     */
    public RegisterResponse(String message, String uk, boolean error, String plan, boolean pediatric, boolean surgeryEnabled, String key) {
        this.message = message;
        this.uk = uk;
        this.error = error;
        this.plan = plan;
        this.pediatric = pediatric;
        this.surgeryEnabled = surgeryEnabled;
        this.key = key;
    }

    /**
     *
     * @return
     *     The message
     */
    public String getMessage() {
        return message;
    }

    /**
     *
     * @param message
     *     The message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     *
     * @return
     *     The uk
     */
    public String getUk() {
        return uk;
    }

    /**
     *
     * @param uk
     *     The uk
     */
    public void setUk(String uk) {
        this.uk = uk;
    }

    /**
     *
     * @return
     *     The error
     */
    public boolean isError() {
        return error;
    }

    /**
     *
     * @param error
     *     The error
     */
    public void setError(boolean error) {
        this.error = error;
    }

    /**
     *
     * @return
     *     The plan
     */
    public String getPlan() {
        return plan;
    }

    /**
     *
     * @param plan
     *     The plan
     */
    public void setPlan(String plan) {
        this.plan = plan;
    }

    /**
     *
     * @return
     *     The pediatric
     */
    public boolean isPediatric() {
        return pediatric;
    }

    /**
     *
     * @param pediatric
     *     The pediatric
     */
    public void setPediatric(boolean pediatric) {
        this.pediatric = pediatric;
    }

    /**
     *
     * @return
     *     The surgeryEnabled
     */
    public boolean isSurgeryEnabled() {
        return surgeryEnabled;
    }

    /**
     *
     * @param surgeryEnabled
     *     The surgeryEnabled
     */
    public void setSurgeryEnabled(boolean surgeryEnabled) {
        this.surgeryEnabled = surgeryEnabled;
    }

    /**
     *
     * @return
     *     The key
     */
    public String getKey() {
        return key;
    }

    /**
     *
     * @param key
     *     The key
     */
    public void setKey(String key) {
        this.key = key;
    }

}
