/*
 * Gives access to the single Prescription attached to a record.
 */
package com.norbebex.Help.domain.model.consultation;

public interface PrescriptionHolder {

    Prescription getPrescription();

}
