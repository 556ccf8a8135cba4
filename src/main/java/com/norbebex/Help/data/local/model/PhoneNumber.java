/*
 * Holds one phone number of a patient, parsed from JSON by Gson and stored as a row of the
 * PhoneBook table through the PhoneNumber resolvers, which read and write its package-private
 * fields directly. The number itself is the primary key, so the table holds each number at most
 * once across all patients.
 */
package com.norbebex.Help.data.local.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

import java.io.Serializable;

@StorIOSQLiteType(table = PhoneNumberTable.NAME)
public class PhoneNumber implements Serializable {

    /**
     * Fixed so that serialized instances stay readable as long as the fields are compatible,
     * instead of depending on a computed identifier.
     */
    private static final long serialVersionUID = 7091803414564971394L;

    /**
     * Because the number is the key, saving the same number for a second patient updates the
     * existing row and overwrites its _id_patient rather than adding a row.
     */
    @SerializedName("number")
    @Expose
    @StorIOSQLiteColumn(name = PhoneNumberTable.NUMBER_COLUMN, key = true)
    String number;

    @SerializedName("type")
    @Expose
    @StorIOSQLiteColumn(name = PhoneNumberTable.TYPE_COLUMN)
    String type;

    @SerializedName("_id_patient")
    @Expose
    @StorIOSQLiteColumn(name = PhoneNumberTable.USERIDPATIENT_COLUMN)
    String user_id_patient;

    @StorIOSQLiteColumn(name = PhoneNumberTable.MKPHONE_COLUMN)
    String mk_phone;

    public PhoneNumber() {
    }

    /**
     * Takes the patient id first, which differs from the field order, and since all four arguments
     * are strings a swapped argument compiles without any error.
     */
    public PhoneNumber(String user_id_patient, String number, String type, String mk_phone) {
        this.user_id_patient = user_id_patient;
        this.number = number;
        this.type = type;
        this.mk_phone = mk_phone;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUser_id_patient() {
        return user_id_patient;
    }

    public void setUser_id_patient(String user_id_patient) {
        this.user_id_patient = user_id_patient;
    }

    public String getMk_phone() {
        return mk_phone;
    }

    public void setMk_phone(String mk_phone) {
        this.mk_phone = mk_phone;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

}
