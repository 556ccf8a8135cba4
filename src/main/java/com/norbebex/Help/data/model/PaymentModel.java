/*
 * Holds one payment exactly as Gson reads it from a server answer and hands it to the domain
 * through the Payment interface, with one read-only getter per JSON field. Nothing assigns the
 * fields after parsing, so each getter returns what the response carried.
 */
package com.norbebex.Help.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norbebex.Help.domain.model.Payment;

/**
 * A payment registered for a patient, as the server answers it.
 */
public class PaymentModel implements Payment {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("key")
    private String key;

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("concept")
    private String concept;

    @Expose
    @SerializedName("method")
    private String method;

    /**
     * When a key is missing from the JSON, Gson leaves the field at its Java default: null for the
     * strings, 0.0 here and false for billed.
     */
    @Expose
    @SerializedName("amount")
    private double amount;

    @Expose
    @SerializedName("mk")
    private String mk;

    @Expose
    @SerializedName("pk")
    private String pk;

    @Expose
    @SerializedName("patientName")
    private String patientName;

    @Expose
    @SerializedName("notes")
    private String notes;

    @Expose
    @SerializedName("billed")
    private boolean billed;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getDate() {
        return date;
    }

    @Override
    public String getConcept() {
        return concept;
    }

    @Override
    public String getMethod() {
        return method;
    }

    @Override
    public double getAmount() {
        return amount;
    }

    @Override
    public String getMk() {
        return mk;
    }

    @Override
    public String getPk() {
        return pk;
    }

    @Override
    public String getPatientName() {
        return patientName;
    }

    @Override
    public String getNotes() {
        return notes;
    }

    @Override
    public boolean isBilled() {
        return billed;
    }
}
