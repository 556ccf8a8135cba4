/*
 * Pairs a patient with one pregnancy for Gson, filled from the "patient" and "pregnancy" JSON
 * keys. Either getter returns null when its key was absent from the parsed JSON.
 */
package com.norbebex.Help.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norbebex.Help.data.local.model.Patient;

public class PregnancyWrapper {
    private static final String KEY_PATIENT = "patient";
    private static final String KEY_PREGNANCY = "pregnancy";

    @Expose
    @SerializedName(KEY_PATIENT)
    Patient patient;
    @Expose
    @SerializedName(KEY_PREGNANCY)
    PregnancyEntity pregnancy;

    public Patient getPatient() {
        return patient;
    }

    public PregnancyEntity getPregnancy() {
        return pregnancy;
    }
}
