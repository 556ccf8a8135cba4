/*
 * Holds the fields of one prescription as strings, all supplied at once by the single constructor.
 * There is no empty constructor, so every instance starts from these nine values. Setters let most
 * fields change later, but pdfLink has only a getter and keeps its constructor value. No field is
 * parsed or checked, so dates stay in whatever text form the caller passes.
 */
package com.norbebex.Help.presentation.entity.consultation;

import com.norbebex.Help.domain.model.consultation.Prescription;

public class PrescriptionPresentation implements Prescription {
    private String urid;
    private String sd;
    private String prescriptedDate;
    private String validUntilDate;
    private String patientName;
    private String medicName;
    private String pk;
    private String mk;
    private String pdfLink;

    /**
     * Arguments map to fields in the order given. Any of them may be null, because nothing here
     * checks them.
     */
    public PrescriptionPresentation(String urid, String sd, String prescriptedDate, String validUntilDate, String patientName, String medicName, String pk, String mk, String pdfLink) {
        this.urid = urid;
        this.sd = sd;
        this.prescriptedDate = prescriptedDate;
        this.validUntilDate = validUntilDate;
        this.patientName = patientName;
        this.medicName = medicName;
        this.pk = pk;
        this.mk = mk;
        this.pdfLink = pdfLink;
    }

    @Override
    public String getUrid() {
        return urid;
    }

    public void setUrid(String urid) {
        this.urid = urid;
    }

    @Override
    public String getSd() {
        return sd;
    }

    public void setSd(String sd) {
        this.sd = sd;
    }

    public String getPrescriptedDate() {
        return prescriptedDate;
    }

    public void setPrescriptedDate(String prescriptedDate) {
        this.prescriptedDate = prescriptedDate;
    }

    /**
     * Returns the same field as getValidUntilDate, so both names read one value and
     * setValidUntilDate changes what both return.
     */
    public String getValidUnilDate() {
        return validUntilDate;
    }

    public String getValidUntilDate() {
        return validUntilDate;
    }

    public void setValidUntilDate(String validUntilDate) {
        this.validUntilDate = validUntilDate;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getMedicName() {
        return medicName;
    }

    public void setMedicName(String medicName) {
        this.medicName = medicName;
    }

    public String getPk() {
        return pk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public String getMk() {
        return mk;
    }

    public void setMk(String mk) {
        this.mk = mk;
    }

    public String getPdfLink() {
        return pdfLink;
    }
}
