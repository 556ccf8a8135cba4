/*
 * Read-only payment record with amount, date, concept, method, related keys, patient name, notes
 * and a billed flag; the constants list method and concept codes.
 */
package com.norbebex.Help.domain.model;

public interface Payment {

    /**
     * Method codes are upper case while the concept codes below are lower case, so compare each
     * with its own case or ignore case.
     */
    String PAYMENT_METHOD_FREE = "FREE";
    String PAYMENT_METHOD_PENDING = "PENDING";
    String PAYMENT_METHOD_CASH = "CASH";
    String PAYMENT_METHOD_CHECK = "CHECK";
    String PAYMENT_METHOD_CARD = "CARD";
    String PAYMENT_METHOD_WIRE = "WIRE";
    String PAYMENT_METHOD_OTHER = "OTHER";

    String PAYMENT_CONCEPT_SELLING = "selling";
    String PAYMENT_CONCEPT_CONSULTATION = "consultation";
    String PAYMENT_CONCEPT_SURGERY = "surgery";
    String PAYMENT_CONCEPT_ENDOSCOPY = "endoscopy";
    String PAYMENT_CONCEPT_VACCINES = "vaccines";
    String PAYMENT_CONCEPT_FCONSULTATION = "fconsultation";
    String PAYMENT_CONCEPT_VCONSULTATION = "vconsultation";
    String PAYMENT_CONCEPT_LABS = "labs";
    String PAYMENT_CONCEPT_MEDICINES = "medicines";
    String PAYMENT_CONCEPT_OTHER = "other";

    String getId();
    String getKey();
    /**
     * The date is a plain string; this interface fixes no format for it.
     */
    String getDate();
    String getConcept();
    String getMethod();
    double getAmount();
    String getMk();
    String getPk();
    String getPatientName();
    String getNotes();
    boolean isBilled();

}
