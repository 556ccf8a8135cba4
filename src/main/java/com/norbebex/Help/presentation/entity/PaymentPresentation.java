/*
 * Holds a payment's fields in mutable form so the register-payment screen can fill them one by
 * one. It then passes the object on wherever a Payment is expected. Each Payment getter returns
 * the matching field as stored, and the setters do no checking or conversion.
 */
package com.norbebex.Help.presentation.entity;

import com.norbebex.Help.domain.model.Payment;

/**
 * A payment as the register-payment screen edits it before it is sent.
 */
public class PaymentPresentation implements Payment {

    /**
     * Until set, the String fields read null, amount reads 0.0 and billed reads false. A partly
     * filled instance reports these defaults.
     */
    private String id;
    private String key;
    private String date;
    private String concept;
    private String method;
    /**
     * The amount is stored as the double passed to setAmount, with no rounding or range check.
     */
    private double amount;
    private String mk;
    private String pk;
    private String patientName;
    private String notes;
    /**
     * A new payment is not billed until setBilled(true) is called.
     */
    private boolean billed;

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public String getConcept() {
        return concept;
    }

    public void setConcept(String concept) {
        this.concept = concept;
    }

    @Override
    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    @Override
    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    @Override
    public String getMk() {
        return mk;
    }

    public void setMk(String mk) {
        this.mk = mk;
    }

    @Override
    public String getPk() {
        return pk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    @Override
    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    @Override
    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    @Override
    public boolean isBilled() {
        return billed;
    }

    public void setBilled(boolean billed) {
        this.billed = billed;
    }
}
