/*
 * Holds consultation, surgery and new-patient counts with a text date, mapped by Gson to the same
 * four JSON keys that DayAnalytics uses. It is deprecated and Serializable under a fixed version
 * id. Any JSON accepted here is therefore also accepted by DayAnalytics.
 */
package com.norbebex.Help.data.model.Analitycs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Deprecated
public class Month implements Serializable {

    /**
     * The fixed id lets serialized copies survive recompilation. Editing this number breaks
     * reading of instances saved earlier.
     */
    private static final long serialVersionUID = 3975615175444239354L;
    @Expose
    @SerializedName("consultationsCount")
    private int consultationsCount;
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("surgeriesCount")
    private int surgeriesCount;
    @Expose
    @SerializedName("newPatientsCount")
    private int newPatientsCount;

    public Month() {
    }

    /**
     * Nothing is validated: counts can be negative and the date can be null.
     */
    public Month(int consultationsCount, String date, int surgeriesCount, int newPatientsCount) {
        this.consultationsCount = consultationsCount;
        this.date = date;
        this.surgeriesCount = surgeriesCount;
        this.newPatientsCount = newPatientsCount;
    }

    public int getConsultationsCount() {
        return consultationsCount;
    }

    public void setConsultationsCount(int consultationsCount) {
        this.consultationsCount = consultationsCount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getSurgeriesCount() {
        return surgeriesCount;
    }

    public void setSurgeriesCount(int surgeriesCount) {
        this.surgeriesCount = surgeriesCount;
    }

    public int getNewPatientsCount() {
        return newPatientsCount;
    }

    public void setNewPatientsCount(int newPatientsCount) {
        this.newPatientsCount = newPatientsCount;
    }

}
