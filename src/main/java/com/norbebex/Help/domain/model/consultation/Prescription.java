/*
 * Prescription view with two string fields and a default validity of 30 days.
 */
package com.norbebex.Help.domain.model.consultation;

public interface Prescription {

    int DEFAULT_VALID_DAYS = 30;

    String getSd();

    String getUrid();
}
