/*
 * Adds shortcuts that run PatientModelToPatient on one model or a list, and that wrap a JSONObject
 * as a request body.
 */
package com.norbebex.Help.data.patient.datasource.remote.mapper

import com.norbebex.Help.data.patient.datasource.remote.model.PatientModel
import com.norbebex.Help.domain.patient.model.Patient

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.json.JSONObject

internal fun List<PatientModel>.toPatient(): List<Patient> =
    PatientModelToPatient().map(this)

internal fun PatientModel.toPatient(): Patient =
    PatientModelToPatient().map(this)

/**
 * The body carries the object's JSON text but is labelled with the text/plain media type.
 */
internal fun JSONObject.toRequestBody(): RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), this.toString())
