/*
 * Holds the JSON shape of a patient expedient as Gson reads it, with nested diagnostics, lab
 * requests, treatments and pregnancy data that the mapper in this package converts to and from
 * local entities.
 */
package com.norbebex.Help.data.remote.patientExpedient

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.norbebex.Help.data.remote.diagnostic.DiagnosticModel
import com.norbebex.Help.data.remote.labRequest.LabRequestModel
import com.norbebex.Help.data.remote.pregnancy.PregnancyModel
import com.norbebex.Help.data.remote.treatment.TreatmentModel

/**
 * Every field is nullable except error, so any section may be absent. The repository fails the
 * request when error is true, and the mapper's reverseMap always writes false. Null lists here
 * become empty lists in the local wrapper.
 */
data class PatientExpedientModel(
    @Expose
    @SerializedName("allergies")
    val allergies: String?,
    @Expose
    @SerializedName("background")
    val background: String?,
    @Expose
    @SerializedName("comments")
    val comments: String?,
    @Expose
    @SerializedName("diagnostics")
    val diagnostics: List<DiagnosticModel>?,
    @Expose
    @SerializedName("error")
    val error: Boolean,
    @Expose
    @SerializedName("eventDate")
    val eventDate: Long?,
    @Expose
    @SerializedName("eventType")
    val eventType: String?,
    @Expose
    @SerializedName("labRequests")
    val labRequests: List<LabRequestModel>?,
    @Expose
    @SerializedName("pregnancy")
    val pregnancy: PregnancyModel?,
    @Expose
    @SerializedName("recipeIndications")
    val recipeIndications: String?,
    @Expose
    @SerializedName("treatments")
    val treatments: List<TreatmentModel>?,
    @Expose
    @SerializedName("weight")
    val weight: Double?
)
