/*
 * JSON shape of an invoice link that Gson reads and writes through the @SerializedName names, plus
 * a nested Response envelope. It implements InvoiceLink by mapping the interface names onto its
 * own fields: getPk reads patientKey, getMk reads medicKey, getCreationDate reads generated and
 * getConceptLabel reads conceptFriendly. Several fields therefore have two getters that return the
 * same value. Fields with no InvoiceLink counterpart are filled only by Gson or by their setters.
 */
package com.norbebex.Help.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norbebex.Help.domain.model.InvoiceLink;

public class InvoiceLinkModel implements InvoiceLink {

    @SerializedName("key")
    @Expose
    public String key;

    /**
     * Sent and received as patientKey, but exposed to InvoiceLink callers through getPk.
     */
    @SerializedName("patientKey")
    @Expose
    private String patientKey;

    @SerializedName("medicKey")
    @Expose
    private String medicKey;

    @SerializedName("receiverName")
    @Expose
    private String receiverName;

    @SerializedName("paymentAccount")
    @Expose
    private String paymentAccount;

    /**
     * Primitive float: when the JSON has no amount, the field keeps its default 0 rather than
     * null.
     */
    @SerializedName("amount")
    @Expose
    private float amount;

    @SerializedName("concept")
    @Expose
    private String concept;

    @SerializedName("currency")
    @Expose
    private String currency;

    @SerializedName("status")
    @Expose
    public String status;

    @SerializedName("statusLabel")
    @Expose
    private String statusLabel;

    @SerializedName("service")
    @Expose
    private String service;

    /**
     * Holds the creation date under the JSON name generated; getGenerated and getCreationDate both
     * return it.
     */
    @SerializedName("generated")
    @Expose
    private String generated;

    /**
     * Read back through both getConceptFriendly and getConceptLabel; concept is a separate field
     * that the constructor does not fill.
     */
    @SerializedName("conceptFriendly")
    @Expose
    private String conceptFriendly;

    /**
     * Converts any InvoiceLink, for example an InvoiceLinkEntity, into this JSON form.
     * receiverName, paymentAccount, concept, currency and service have no interface getter and
     * stay null, so a model built this way carries only the eight shared values until their
     * setters are called.
     */
    public InvoiceLinkModel(InvoiceLink invoiceLink) {
        this.key = invoiceLink.getKey();
        this.patientKey = invoiceLink.getPk();
        this.medicKey = invoiceLink.getMk();
        this.amount = invoiceLink.getAmount();
        this.status = invoiceLink.getStatus();
        this.statusLabel = invoiceLink.getStatusLabel();
        this.conceptFriendly = invoiceLink.getConceptLabel();
        this.generated = invoiceLink.getCreationDate();
    }

    @Override
    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getConcept() {
        return concept;
    }

    public void setConcept(String concept) {
        this.concept = concept;
    }

    public String getStatusLabel() {
        return statusLabel;
    }

    public void setStatusLabel(String statusLabel) {
        this.statusLabel = statusLabel;
    }

    public String getGenerated() {
        return generated;
    }

    public void setGenerated(String generated) {
        this.generated = generated;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getMedicKey() {
        return medicKey;
    }

    public void setMedicKey(String medicKey) {
        this.medicKey = medicKey;
    }

    public String getConceptFriendly() {
        return conceptFriendly;
    }

    public void setConceptFriendly(String conceptFriendly) {
        this.conceptFriendly = conceptFriendly;
    }

    @Override
    public String getPk() {
        return patientKey;
    }

    @Override
    public String getMk() {
        return medicKey;
    }

    @Override
    public String getCreationDate() {
        return generated;
    }

    public String getPatientKey() {
        return patientKey;
    }

    public void setPatientKey(String patientKey) {
        this.patientKey = patientKey;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getPaymentAccount() {
        return paymentAccount;
    }

    public void setPaymentAccount(String paymentAccount) {
        this.paymentAccount = paymentAccount;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String getConceptLabel() {
        return conceptFriendly;
    }

    /**
     * Envelope that Gson maps a reply onto: an error flag, the invoice itself, a message and a
     * url. Each setter returns this so calls can be chained, e.g. new
     * Response().setError(false).setUrl(u).
     */
    public static class Response {

        /**
         * Primitive boolean, so a reply with no error field reads as false.
         */
        @SerializedName("error")
        @Expose
        private boolean error;

        @SerializedName("invoice")
        @Expose
        private InvoiceLinkModel invoice;

        @SerializedName("message")
        @Expose
        private String message;

        @SerializedName("url")
        @Expose
        private String url;

        public InvoiceLinkModel getInvoice() {
            return invoice;
        }

        public Response setInvoice(InvoiceLinkModel invoice) {
            this.invoice = invoice;
            return this;
        }

        public boolean isError() {
            return error;
        }

        public Response setError(boolean error) {
            this.error = error;
            return this;
        }

        public String getMessage() {
            return message;
        }

        public Response setMessage(String message) {
            this.message = message;
            return this;
        }

        public String getUrl() {
            return url;
        }

        public Response setUrl(String url) {
            this.url = url;
            return this;
        }
    }

}
