/*
 * Pairs a patient with a pregnancy under the JSON keys "patient" and "pregnancy".
 */
package com.norbebex.Help.data.pregnancy.datasource.remote.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.norbebex.Help.data.patient.datasource.remote.model.PatientModel

/**
 * Both default to null, so a response may leave out either object.
 */
data class PregnancyWrapperModel(
    @Expose
    @SerializedName("patient")
    val patient: PatientModel? = null,
    @Expose
    @SerializedName("pregnancy")
    val pregnancy: PregnancyModel? = null
)
