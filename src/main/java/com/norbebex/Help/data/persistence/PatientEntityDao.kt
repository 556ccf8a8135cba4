/*
 * Room DAO over the patients table, where mk is compared with userKey and pk or key with
 * expedientKey. The name filters use LIKE with each value wrapped in %, so they match substrings:
 * 'ab' matches any name containing 'ab'. getPatientByParams and getPatientsByParamsSpecific also
 * require pendingPayments above zero.
 */
package com.norbebex.Help.data.persistence

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.norbebex.Help.data.patient.datasource.local.model.PatientEntity

@Dao
interface PatientEntityDao {
    @Insert
    suspend fun insertAll(patientEntity: List<PatientEntity>)

    /**
     * Returns null when no row has that key.
     */
    @Query("SELECT * FROM patients where patients.expedientKey=:key")
    suspend fun getPatientByKey(key: String): PatientEntity?

    @Query("SELECT * FROM patients where patients.userKey=:mk AND patients.name LIKE '%' || :name || '%' AND patients.firstLastName LIKE '%' || :lastF || '%' AND patients.secondLastName LIKE '%' || :lastM || '%' AND patients.pendingPayments>0")
    suspend fun getPatientByParams(mk: String, name: String, lastF: String, lastM: String): PatientEntity?

    @Query("SELECT DISTINCT * FROM patients where patients.userKey=:mk AND patients.name LIKE '%' || :name || '%' AND patients.firstLastName LIKE '%' || :lastF || '%' AND patients.secondLastName LIKE '%' || :lastM || '%' AND patients.pendingPayments>0")
    suspend fun getPatientsByParamsSpecific(mk: String, name: String, lastF: String, lastM: String): List<PatientEntity>


    /**
     * Same substring filters as getPatientsByParamsSpecific but without the pendingPayments
     * condition, so patients with no pending payments are included.
     */
    @Query("SELECT DISTINCT * FROM patients where patients.userKey=:mk AND patients.name LIKE '%' || :name || '%' AND patients.firstLastName LIKE '%' || :lastF || '%' AND patients.secondLastName LIKE '%' || :lastM || '%'")
    suspend fun getPatientsByParams(mk: String, name: String, lastF: String, lastM: String): List<PatientEntity>



    @Query("SELECT * FROM patients where patients.userKey=:mk")
    suspend fun getPatients(mk: String): List<PatientEntity>

    /**
     * Only the row matching both pk and mk changes; if no row matches, nothing is updated.
     */
    @Query("UPDATE patients SET pendingPayments=:count where patients.expedientKey=:pk AND patients.userKey=:mk")
    suspend fun updatePendingPayments(pk: String, mk: String, count: Int)

    /**
     * Room matches the rows to delete by the primary key of the passed entities.
     */
    @Delete
    suspend fun deletePatients(patients: List<PatientEntity>)
}
