/*
 * Holds one day's activity counts read from JSON by Gson: consultations, surgeries and new
 * patients, plus a date kept as text. Each field is exposed to Gson under a JSON key spelled the
 * same as the field. Renaming a Java field therefore leaves the wire name unchanged. Unlike the
 * four deprecated count classes, it does not implement Serializable.
 */
package com.norbebex.Help.data.model.Analitycs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DayAnalytics {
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

    /**
     * Gson uses this no-argument constructor when it is present, then sets the fields from the
     * JSON.
     */
    public DayAnalytics() {
    }

    public DayAnalytics(int consultationsCount, String date, int surgeriesCount, int newPatientsCount) {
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

    /**
     * The date comes back as the raw string from the payload. Its format is neither checked nor
     * parsed here.
     */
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
