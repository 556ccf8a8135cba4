/*
 * Gson payload carrying a patient under patient and a second person under related. PatientRelated
 * is a Patient with one extra JSON field, relation, so the related person is parsed with every
 * Patient field plus its relation type. patientRelated has no setter and no constructor argument,
 * so Gson is what fills it.
 */
package com.norbebex.Help.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norbebex.Help.data.local.model.Patient;

import java.io.Serializable;

public class PatientResponseRegisterData implements Serializable {

    @Expose
    @SerializedName("patient")
    private Patient patient;

    @Expose
    @SerializedName("related")
    private PatientRelated patientRelated;

    public PatientResponseRegisterData() {
    }

    public PatientResponseRegisterData(Patient patient) {
        this.patient = patient;
    }

    public Patient getPatient() {
        return patient;
    }

    public void setPatient(Patient patient) {
        this.patient = patient;
    }

    public PatientRelated getPatientRelated() {
        return patientRelated;
    }

    public static class PatientRelated extends Patient {

        @Expose
        @SerializedName("relation")
        String relationType;

        public String getRelationType() {
            return relationType;
        }
    }
}
