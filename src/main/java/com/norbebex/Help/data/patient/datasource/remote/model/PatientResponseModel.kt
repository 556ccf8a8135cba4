package com.norbebex.Help.data.patient.datasource.remote.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Respuesta de la API con datos del paciente y su familiar
 */
data class PatientResponseModel(
    @SerializedName("patient")
    @Expose
    val patient: PatientModel? = null,

    @SerializedName("related")
    @Expose
    val related: PatientRelatedModel? = null
)
