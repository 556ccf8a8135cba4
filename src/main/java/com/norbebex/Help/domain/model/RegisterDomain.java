/*
 * Mutable result of a registration call: message, error flag, uk, plan, key and two feature flags,
 * filled either all at once or field by field.
 */
package com.norbebex.Help.domain.model;

public class RegisterDomain {

    private String message;
    private String uk;
    private boolean error;
    private String plan;
    private boolean pediatric;
    private boolean surgeryEnabled;
    private String key;

    /**
     * Leaves strings null and flags false, for filling through the setters afterwards.
     */
    public RegisterDomain() {
    }

    /**
     * Argument order is message, uk, error, plan, pediatric, surgeryEnabled, key; pediatric and
     * surgeryEnabled are adjacent booleans, so swapping them compiles without complaint.
     */
    public RegisterDomain( String message, String uk, boolean error, String plan, boolean pediatric, boolean surgeryEnabled, String key) {
        this.message = message;
        this.uk = uk;
        this.error = error;
        this.plan = plan;
        this.pediatric = pediatric;
        this.surgeryEnabled = surgeryEnabled;
        this.key = key;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUk() {
        return uk;
    }

    public void setUk(String uk) {
        this.uk = uk;
    }

    /**
     * Only the stored flag; message is neither cleared nor checked when error is false.
     */
    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public boolean isPediatric() {
        return pediatric;
    }

    public void setPediatric(boolean pediatric) {
        this.pediatric = pediatric;
    }

    public boolean isSurgeryEnabled() {
        return surgeryEnabled;
    }

    public void setSurgeryEnabled(boolean surgeryEnabled) {
        this.surgeryEnabled = surgeryEnabled;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
