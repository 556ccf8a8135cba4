/*
 * Read-only treatment record with a key, prescription text and its medicine.
 */
package com.norbebex.Help.domain.model;

public interface Treatment {
    String getTk();

    String getPrescription();

    Medicine getMedicine();
}
