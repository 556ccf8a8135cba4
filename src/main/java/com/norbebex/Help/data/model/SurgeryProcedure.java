/*
 * One surgery procedure that Gson fills from JSON and StorIO keeps as a row of the
 * surgeryProcedure table. The fields are package-private so the resolvers in this package set and
 * read them directly; other code goes through the getters and setters.
 */
package com.norbebex.Help.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

import java.io.Serializable;

@SuppressWarnings("unused") // Added to suppress Field is never assigned warnings
@StorIOSQLiteType(table = "surgeryProcedure")
public class SurgeryProcedure implements Serializable{
    /**
     * Long key for serialization.
     */
    private static final long serialVersionUID = -46846L;
    /**
     * name is the table's primary key and the column every update and delete matches on, so saving
     * a procedure whose name already exists updates that row.
     */
    @SerializedName("name")
    @Expose
    @StorIOSQLiteColumn(name = "name", key = true)
    String name;
    @SerializedName("stk")
    @Expose
    @StorIOSQLiteColumn(name = "stk")
    String stk;
    @SerializedName("risks")
    @Expose
    @StorIOSQLiteColumn(name = "risks")
    String risks;
    @SerializedName("description")
    @Expose
    @StorIOSQLiteColumn(name = "description")
    String description;
    /**
     * The JSON key is spelled beneficts while the field and column are benefits; both spellings
     * must stay as they are for parsing and storage to keep working.
     */
    @SerializedName("beneficts")
    @Expose
    @StorIOSQLiteColumn(name = "benefits")
    String benefits;
    @SerializedName("choices")
    @Expose
    @StorIOSQLiteColumn(name = "choices")
    String choices;
    @StorIOSQLiteColumn(name = "surgery_id")
    String surgeryId;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStk() {
        return stk;
    }

    public void setStk(String stk) {
        this.stk = stk;
    }

    public String getRisks() {
        return risks;
    }

    public void setRisks(String risks) {
        this.risks = risks;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBenefits() {
        return benefits;
    }

    public void setBenefits(String benefits) {
        this.benefits = benefits;
    }

    public String getChoices() {
        return choices;
    }

    public void setChoices(String choices) {
        this.choices = choices;
    }

    public String getSurgeryId() {
        return surgeryId;
    }

    public void setSurgeryId(String surgeryId) {
        this.surgeryId = surgeryId;
    }
}
