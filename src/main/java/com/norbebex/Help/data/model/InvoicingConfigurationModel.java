/*
 * A Gson-mapped invoicing configuration: each field is bound to a fixed JSON key by
 * @SerializedName and included by @Expose. Four getters serve the InvoicingConfiguration interface
 * and the rest are extra accessors. A key missing from the JSON leaves a boolean false, an int 0
 * and a String null.
 */
package com.norbebex.Help.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norbebex.Help.domain.model.InvoicingConfiguration;

public class InvoicingConfigurationModel implements InvoicingConfiguration {

    @Expose
    @SerializedName("account")
    private String account;

    @Expose
    @SerializedName("autobill")
    private boolean autobill;

    @Expose
    @SerializedName("enabled")
    private boolean enabled;

    @Expose
    @SerializedName("total")
    private int total;

    @Expose
    @SerializedName("covid")
    private boolean covid;

    /**
     * The JSON key is spelled exactly "aceptTyCCO". Renaming the Java field keeps the mapping, but
     * changing the annotation text breaks it.
     */
    @Expose
    @SerializedName("aceptTyCCO")
    private boolean aceptTyCCO;

    /**
     * The JSON key is spelled exactly "avalible", and getAvalible exposes it through the interface
     * under that spelling.
     */
    @Expose
    @SerializedName("avalible")
    private int avalible;

    @Expose
    @SerializedName("currency")
    private String currency;


    public boolean isAutobill() {
        return autobill;
    }

    public void setAutobill(boolean autobill) {
        this.autobill = autobill;
    }

    @Override
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isCovid() {
        return covid;
    }

    public void setCovid(boolean covid) {
        this.covid = covid;
    }

    public boolean isAceptTyCCO() {
        return aceptTyCCO;
    }

    public void setAceptTyCCO(boolean aceptTyCCO) {
        this.aceptTyCCO = aceptTyCCO;
    }

    @Override
    public int getAvalible() {
        return avalible;
    }

    public void setAvalible(int avalible) {
        this.avalible = avalible;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
