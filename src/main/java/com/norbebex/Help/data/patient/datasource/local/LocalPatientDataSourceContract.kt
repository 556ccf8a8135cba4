/*
 * Declares the local patient store's reads and writes as Flow-returning calls that callers must
 * collect to run.
 */
package com.norbebex.Help.data.patient.datasource.local

import com.norbebex.Help.domain.patient.model.Patient
import kotlinx.coroutines.flow.Flow

interface LocalPatientDataSourceContract {
    fun savePatients(patients: List<Patient>): Flow<Unit>
    fun deletePatients(patients: List<Patient>): Flow<Unit>
    fun getPatientByKey(key: String): Flow<Patient>
    fun getPatientByParams(mk: String, name: String, lastF: String, lastM: String): Flow<Patient>
    fun getPatientsByParams(
        mk: String,
        name: String,
        lastF: String,
        lastM: String,
        isFullSearch: Boolean
    ): Flow<List<Patient>>

    fun getPatients(mk: String): Flow<List<Patient>>
    /**
     * When count is omitted it is 1; the override in LocalPatientDataSource inherits this default,
     * since Kotlin overrides cannot redeclare default values.
     */
    fun updatePendingPayments(pk: String, mk: String, count: Int = 1):Flow<Unit>
}
