/*
 * Describes an invoice link through getters. The two constants are status strings, and
 * STATUS_CANCELLED holds "CANCELED".
 */
package com.norbebex.Help.domain.model;

public interface InvoiceLink {
    String STATUS_PAYED = "PAYED";
    String STATUS_CANCELLED = "CANCELED";

    String getMk();

    String getKey();

    String getCreationDate();

    String getPk();

    String getStatus();

    String getStatusLabel();

    String getConceptLabel();

    float getAmount();
}
