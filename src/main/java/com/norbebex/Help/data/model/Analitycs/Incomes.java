/*
 * Carries float income totals named for today, week, month and last, plus the bounds of a range
 * held as long values. Gson maps each field to the JSON key of the same spelling. Serializable
 * lets the object go wherever Java serialization is required.
 */
package com.norbebex.Help.data.model.Analitycs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding or
 * removing a field then makes previously serialized copies unreadable.
 */
public class Incomes implements Serializable{
    @Expose
    @SerializedName("totalToday")
    private float totalToday;
    @Expose
    @SerializedName("totalMonth")
    private float totalMonth;
    @Expose
    @SerializedName("totalWeek")
    private float totalWeek;
    @Expose
    @SerializedName("totalLast")
    private float totalLast;
    /**
     * initDate and endDate are plain longs. Nothing here checks that initDate comes before
     * endDate, or converts them to dates.
     */
    @Expose
    @SerializedName("initDate")
    private long initDate;
    @Expose
    @SerializedName("endDate")
    private long endDate;

    /**
     * Gson can build an instance through this empty constructor. Every total then starts at 0 and
     * is overwritten only by keys present in the JSON.
     */
    public Incomes() {
    }

    public Incomes(float totalToday, float totalMonth, float totalWeek, float totalLast, long initDate, long endDate) {
        this.totalToday = totalToday;
        this.totalMonth = totalMonth;
        this.totalWeek = totalWeek;
        this.totalLast = totalLast;
        this.initDate = initDate;
        this.endDate = endDate;
    }

    public float getTotalToday() {
        return totalToday;
    }

    public void setTotalToday(float totalToday) {
        this.totalToday = totalToday;
    }

    public float getTotalMonth() {
        return totalMonth;
    }

    public void setTotalMonth(float totalMonth) {
        this.totalMonth = totalMonth;
    }

    public float getTotalWeek() {
        return totalWeek;
    }

    public void setTotalWeek(float totalWeek) {
        this.totalWeek = totalWeek;
    }

    public float getTotalLast() {
        return totalLast;
    }

    public void setTotalLast(float totalLast) {
        this.totalLast = totalLast;
    }

    public long getInitDate() {
        return initDate;
    }

    public void setInitDate(long initDate) {
        this.initDate = initDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }
}
