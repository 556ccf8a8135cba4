/*
 * Plain mutable holder for seven values: a message, an error flag, a plan string, pediatric and
 * surgeryEnabled flags, and the uk and key strings. They are set all at once through the full
 * constructor, or one by one through setters after the no-argument constructor. toString prints
 * every value.
 */
package com.norbebex.Help.presentation.entity;

public class RegisterPresentation {

    private String message;
    private String uk;
    private boolean error;
    private String plan;
    private boolean pediatric;
    private boolean surgeryEnabled;
    private String key;


    /**
     * Arguments are positional, and error, pediatric and surgeryEnabled are all booleans. Passing
     * them in the wrong order still compiles and silently swaps the flags.
     */
    public RegisterPresentation(String message,
                                String uk,
                                boolean error,
                                String plan,
                                boolean pediatric,
                                boolean surgeryEnabled,
                                String key) {
        this.message = message;
        this.uk = uk;
        this.error = error;
        this.plan = plan;
        this.pediatric = pediatric;
        this.surgeryEnabled = surgeryEnabled;
        this.key = key;
    }

    /**
     * With this constructor the strings start null and all three flags start false until they are
     * set.
     */
    public RegisterPresentation() {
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

    @Override
    public String toString() {
        // String values are wrapped in single quotes, so a null string prints as 'null'. For
        // example, a default instance starts RegisterPresentation{message='null', uk='null',
        // error=false. The uk and key values appear in full.
        return "RegisterPresentation{" +
                "message='" + message + '\'' +
                ", uk='" + uk + '\'' +
                ", error=" + error +
                ", plan='" + plan + '\'' +
                ", pediatric=" + pediatric +
                ", surgeryEnabled=" + surgeryEnabled +
                ", key='" + key + '\'' +
                '}';
    }
}
