/*
 * Gson response model for the analytics payload: a patient count, four lists of DayAnalytics under
 * the keys month, lastWeek, week and today, and one Incomes object. Gson fills the fields by their
 * serialized names after building the object through the no-argument constructor. The class is
 * Serializable, so a filled instance can be passed around whole.
 */
package com.norbebex.Help.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norbebex.Help.data.model.Analitycs.DayAnalytics;
import com.norbebex.Help.data.model.Analitycs.Incomes;

import java.io.Serializable;
import java.util.List;

public class ResponseAnalitycs implements Serializable{
    /**
     * Fixed version id for Java serialization; changing it makes instances serialized with the old
     * value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -8927850986051711632L;
    /**
     * Stays 0 when the JSON has no patientsCount, since an int cannot be null.
     */
    @SerializedName("patientsCount")
    @Expose
    private int patientsCount;
    /**
     * Each list is null, not empty, when its key is absent from the JSON, so callers must
     * null-check before iterating; today has no initializer but starts null all the same.
     */
    @SerializedName("month")
    @Expose
    private List<DayAnalytics> month = null;
    @SerializedName("lastWeek")
    @Expose
    private List<DayAnalytics> lastWeek = null;
    @SerializedName("week")
    @Expose
    private List<DayAnalytics> week = null;
    /**
     * Also null unless the JSON carries an incomes object.
     */
    @SerializedName("incomes")
    @Expose
    private Incomes incomes = null;
    @SerializedName("today")
    @Expose
    private List<DayAnalytics> today;

    /**
     * No args constructor for use in serialization
     *
     */
    public ResponseAnalitycs() {
    }

    /**
     * Parameters run month, lastWeek, today, week, which differs from the field order; since all
     * four share the List<DayAnalytics> type, passing them in the wrong order still compiles.
     */
    public ResponseAnalitycs(int patientsCount, List<DayAnalytics> month, List<DayAnalytics> lastWeek, List<DayAnalytics> today, List<DayAnalytics> week, Incomes incomes) {
        this.patientsCount = patientsCount;
        this.month = month;
        this.lastWeek = lastWeek;
        this.today = today;
        this.week = week;
        this.incomes = incomes;
    }

    /**
     *
     * @return
     *     The patientsCount
     */
    public int getPatientsCount() {
        return patientsCount;
    }

    /**
     *
     * @param patientsCount
     *     The patientsCount
     */
    public void setPatientsCount(int patientsCount) {
        this.patientsCount = patientsCount;
    }

    /**
     *
     * @return
     *     The month
     */
    public List<DayAnalytics> getMonth() {
        return month;
    }

    /**
     *
     * @param month
     *     The month
     */
    public void setMonth(List<DayAnalytics> month) {
        this.month = month;
    }

    /**
     *
     * @return
     *     The lastWeek
     */
    public List<DayAnalytics> getLastWeek() {
        return lastWeek;
    }

    /**
     *
     * @param lastWeek
     *     The lastWeek
     */
    public void setLastWeek(List<DayAnalytics> lastWeek) {
        this.lastWeek = lastWeek;
    }

    /**
     *
     * @return
     *     The today
     */
    public List<DayAnalytics> getToday() {
        return today;
    }

    /**
     *
     * @param today
     *     The today
     */
    public void setToday(List<DayAnalytics> today) {
        this.today = today;
    }

    /**
     *
     * @return
     *     The week
     */
    public List<DayAnalytics> getWeek() {
        return week;
    }

    /**
     *
     * @param week
     *     The week
     */
    public void setWeek(List<DayAnalytics> week) {
        this.week = week;
    }

    /**
     *
     * @return
     *     The incomes
     */
    public Incomes getIncomes() {
        return incomes;
    }

    /**
     *
     * @param incomes
     *     The incomes
     */
    public void setIncomes(Incomes incomes) {
        this.incomes = incomes;
    }

}
