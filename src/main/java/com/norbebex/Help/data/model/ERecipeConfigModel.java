/*
 * Holds e-recipe settings that Gson fills from keys such as enabled, folio and vigency, and
 * exposes two of them through PrescriptionConfig. Each field has a plain getter and setter. A key
 * absent from the JSON leaves booleans false, ints 0 and strings null.
 */
package com.norbebex.Help.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norbebex.Help.domain.model.PrescriptionConfig;

public class ERecipeConfigModel implements PrescriptionConfig{

    @Expose
    @SerializedName("enabled")
    private boolean enabled;

    @Expose
    @SerializedName("mobileEnabled")
    private boolean mobileEnabled;

    @Expose
    @SerializedName("auto")
    private boolean auto;

    @Expose
    @SerializedName("folio")
    private int folio;

    @Expose
    @SerializedName("vigency")
    private int vigency;

    @Expose
    @SerializedName("logoKey")
    private String logoKey;

    @Expose
    @SerializedName("logoURL")
    private String logoURL;

    @Expose
    @SerializedName("info")
    private String info;

    @Expose
    @SerializedName("diagnostics")
    private boolean diagnostics;

    @Expose
    @SerializedName("antropometrics")
    private boolean antropometrics;

    @Expose
    @SerializedName("aditional")
    private boolean aditional;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getLogoKey() {
        return logoKey;
    }

    public void setLogoKey(String logoKey) {
        this.logoKey = logoKey;
    }

    public String getLogoURL() {
        return logoURL;
    }

    public void setLogoURL(String logoURL) {
        this.logoURL = logoURL;
    }

    public boolean isAditional() {
        return aditional;
    }

    public void setAditional(boolean aditional) {
        this.aditional = aditional;
    }

    public boolean isAntropometrics() {
        return antropometrics;
    }

    public void setAntropometrics(boolean antropometrics) {
        this.antropometrics = antropometrics;
    }

    public boolean isAuto() {
        return auto;
    }

    public void setAuto(boolean auto) {
        this.auto = auto;
    }

    public boolean isDiagnostics() {
        return diagnostics;
    }

    public void setDiagnostics(boolean diagnostics) {
        this.diagnostics = diagnostics;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isMobileEnabled() {
        return mobileEnabled;
    }

    public void setMobileEnabled(boolean mobileEnabled) {
        this.mobileEnabled = mobileEnabled;
    }

    public int getFolio() {
        return folio;
    }

    public void setFolio(int folio) {
        this.folio = folio;
    }

    public int getVigency() {
        return vigency;
    }

    public void setVigency(int vigency) {
        this.vigency = vigency;
    }

    /**
     * Answers from mobileEnabled alone and never consults enabled, so a config with enabled false
     * and mobileEnabled true reports true.
     */
    @Override
    public boolean isMobilePrescriptionEnabled() {
        return isMobileEnabled();
    }

    /**
     * Passes vigency through unchanged as the interface's day count, so vigency 30 gives 30; zero
     * and negative values are not checked here.
     */
    @Override
    public int getValidUntilDays() {
        return getVigency();
    }
}
