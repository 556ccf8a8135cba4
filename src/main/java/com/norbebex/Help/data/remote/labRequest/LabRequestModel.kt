/*
 * Gson-bound lab request record as received from the server. Every field is nullable except
 * recommended, which ends up false when the value is absent. @Expose matters only if the Gson
 * instance excludes unannotated fields.
 */
package com.norbebex.Help.data.remote.labRequest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only key, diagnostic, notes, order, studies and type carry over when this is mapped to
 * LabRequestEntity.
 */
data class LabRequestModel(
    @Expose
    @SerializedName("diagnostic")
    val diagnostic: String?,
    @Expose
    @SerializedName("key")
    val key: String?,
    @Expose
    @SerializedName("notes")
    val notes: String?,
    @Expose
    @SerializedName("order")
    val order: String?,
    @Expose
    @SerializedName("patientName")
    val patientName: String?,
    @Expose
    @SerializedName("privateMessage")
    val privateMessage: String?,
    @Expose
    @SerializedName("reason")
    val reason: String?,
    @Expose
    @SerializedName("recommended")
    val recommended: Boolean=false,
    @Expose
    @SerializedName("studies")
    val studies: List<String>?,
    @Expose
    @SerializedName("toShare")
    val toShare: List<String>?,
    @Expose
    @SerializedName("type")
    val type: String?
)
