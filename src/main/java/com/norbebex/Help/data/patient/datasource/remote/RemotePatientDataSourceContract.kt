/*
 * Defines the remote patient operations that RemotePatientDataSource implements, each one
 * returning a Flow of the API result.
 */
package com.norbebex.Help.data.patient.datasource.remote

import com.norbebex.Help.data.patient.datasource.remote.model.PatientModel
import com.norbebex.Help.data.patient.datasource.remote.model.PatientResponseModel
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

interface RemotePatientDataSourceContract {
    fun getPatients(
        lastupdatedate: String,
        mk: String,
        full: Boolean,
        pk: String?,
        smk: String
    ): Flow<List<PatientModel>>

    /**
     * Takes the first name and the two surnames separately, and the implementation joins them into
     * one search query.
     */
    fun getPatientsByName(
        mk: String,
        name: String,
        lastF: String,
        lastM: String
    ): Flow<List<PatientModel>>

    fun registerPatient(
        mk: String,
        json: JSONObject
    ): Flow<PatientResponseModel>
}
