/*
 * Immutable InvoiceLink value: each field is set once in a constructor and only read through the
 * interface getters, since there are no setters. The copy constructor turns any InvoiceLink, such
 * as an InvoiceLinkModel parsed from JSON, into this plain form by reading its eight getters.
 */
package com.norbebex.Help.data.model;

import com.norbebex.Help.domain.model.InvoiceLink;

public class InvoiceLinkEntity implements InvoiceLink {

    private String key;
    private String pk;
    private String mk;
    /**
     * Primitive float, so the amount always has a value and is never null.
     */
    private float amount;
    private String status;
    private String statusLabel;
    private String creationDate;
    private String conceptLabel;

    public InvoiceLinkEntity(String key, String pk, String mk, float amount, String status, String statusLabel, String creationDate, String conceptLabel) {
        this.key = key;
        this.pk = pk;
        this.mk = mk;
        this.amount = amount;
        this.status = status;
        this.statusLabel = statusLabel;
        this.creationDate = creationDate;
        this.conceptLabel = conceptLabel;
    }

    /**
     * Copies value by value through the interface, so the source can be any InvoiceLink
     * implementation; a null source throws NullPointerException on the first getter.
     */
    public InvoiceLinkEntity(InvoiceLink invoiceLink) {
        this.key = invoiceLink.getKey();
        this.pk = invoiceLink.getPk();
        this.mk = invoiceLink.getMk();
        this.amount = invoiceLink.getAmount();
        this.status = invoiceLink.getStatus();
        this.statusLabel = invoiceLink.getStatusLabel();
        this.creationDate = invoiceLink.getCreationDate();
        this.conceptLabel = invoiceLink.getConceptLabel();
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getPk() {
        return pk;
    }

    @Override
    public String getMk() {
        return mk;
    }

    @Override
    public float getAmount() {
        return amount;
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public String getStatusLabel() {
        return statusLabel;
    }

    @Override
    public String getCreationDate() {
        return creationDate;
    }

    @Override
    public String getConceptLabel() {
        return conceptLabel;
    }
}
