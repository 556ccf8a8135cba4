/*
 * One surgery location that Gson parses from JSON and StorIO stores as a row of the
 * surgeryLocation SQLite table. The fields are package-private so the StorIO resolvers in this
 * package read and write them directly, while other code goes through the getters and setters.
 */
package com.norbebex.Help.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

import java.io.Serializable;

@SuppressWarnings("unused") // Added to suppress Field is never assigned warnings
@StorIOSQLiteType(table = "surgeryLocation")
public class SurgeryLocation implements Serializable{
    /**
     * Long key for serialization.
     */
    private static final long serialVersionUID = -54351L;
    /**
     * Primary key of the table; the update and delete queries both match rows on slk, so a put
     * with an slk that already exists updates that row.
     */
    @SerializedName("slk")
    @Expose
    @StorIOSQLiteColumn(name = "slk", key = true)
    String slk;
    @SerializedName("address")
    @Expose
    @StorIOSQLiteColumn(name = "address")
    String address;
    @SerializedName("name")
    @Expose
    @StorIOSQLiteColumn(name = "name")
    String name;
    @SerializedName("estimated")
    @Expose
    @StorIOSQLiteColumn(name = "estimated")
    String estimated;
    @StorIOSQLiteColumn(name = "surgery_id")
    String surgeryId;
    public String getSlk() {
        return slk;
    }

    public void setSlk(String slk) {
        this.slk = slk;
    }
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEstimated() {
        return estimated;
    }

    public void setEstimated(String estimated) {
        this.estimated = estimated;
    }

    public String getSurgeryId() {
        return surgeryId;
    }

    public void setSurgeryId(String surgeryId) {
        this.surgeryId = surgeryId;
    }
}
