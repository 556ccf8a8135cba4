package com.norbebex.Help.data.patient.datasource.remote.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Generated equals and hashCode compare only relationType, never the inherited patient fields.
 */
data class PatientRelatedModel(
    // Hereda todas las propiedades de PatientModel
    // y agrega el tipo de relación
    @SerializedName("relation")
    @Expose
    var relationType: String? = null
) : PatientModel()
