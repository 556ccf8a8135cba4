/*
 * Exposes the database's patient DAO as cold Flows of domain Patient objects, converting between
 * Patient and its entity type with the mapper extensions in both directions. Each method gets the
 * DAO inside its flow builder, so no query or write runs until the flow is collected, and
 * collecting the same flow twice repeats the work. Writes emit a single Unit after the DAO call
 * returns. Single-result lookups emit nothing when the DAO gives null.
 */
package com.norbebex.Help.data.patient.datasource.local

import com.norbebex.Help.data.patient.datasource.local.mapper.toPatient
import com.norbebex.Help.data.patient.datasource.local.mapper.toPatientEntity
import com.norbebex.Help.data.persistence.EleonorDatabase
import com.norbebex.Help.domain.patient.model.Patient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LocalPatientDataSource(private val mRoomDB: EleonorDatabase) :
    LocalPatientDataSourceContract {

    /**
     * The whole list is converted and handed to the DAO in one insertAll call; Unit is emitted
     * only after that call returns, so collectors can chain on completion.
     */
    override fun savePatients(patients: List<Patient>): Flow<Unit> = flow {
        val patientsDAO = mRoomDB.patientEntityDao()
        patientsDAO.insertAll(patients.toPatientEntity())
        emit(Unit)
    }

    override fun deletePatients(patients: List<Patient>): Flow<Unit> = flow {
        val patientsDAO = mRoomDB.patientEntityDao()
        patientsDAO.deletePatients(patients.toPatientEntity())
        emit(Unit)
    }

    override fun getPatientByKey(key: String): Flow<Patient> = flow {
        val patientsDAO = mRoomDB.patientEntityDao()
        val patient = patientsDAO.getPatientByKey(key)
        // On a null result the flow completes without emitting, so a caller using first() gets
        // NoSuchElementException rather than a null Patient.
        patient?.let {
            emit(it.toPatient())
        }
    }

    override fun getPatientByParams(
        mk: String,
        name: String,
        lastF: String,
        lastM: String
    ): Flow<Patient> = flow {
        val patientsDAO = mRoomDB.patientEntityDao()
        val patient = patientsDAO.getPatientByParams(mk, name, lastF, lastM)
        patient?.let {
            emit(it.toPatient())
        }
    }

    override fun getPatientsByParams(
        mk: String,
        name: String,
        lastF: String,
        lastM: String,
        isFullSearch: Boolean
    ): Flow<List<Patient>> = flow {
        val patientsDAO = mRoomDB.patientEntityDao()
        // When isFullSearch is false the Specific DAO query is used, otherwise
        // getPatientsByParams; the same four arguments go to either.
        val patients = if (!isFullSearch) {
            patientsDAO.getPatientsByParamsSpecific(mk, name, lastF, lastM)
        } else {
            patientsDAO.getPatientsByParams(mk, name, lastF, lastM)
        }
        patients?.let {
            emit(it.toPatient())
        }
    }

    override fun getPatients(mk: String): Flow<List<Patient>> = flow {
        val patientsDAO = mRoomDB.patientEntityDao()
        val patients = patientsDAO.getPatients(mk)
        // Unlike getPatientsByParams, there is no null check here, so the mapped result is emitted
        // even when no patients match.
        patients.let {
            emit(it.toPatient())
        }
    }

    /**
     * The count is passed to the DAO unchanged; callers omitting it get 1 from the contract's
     * default.
     */
    override fun updatePendingPayments(pk: String, mk: String, count: Int): Flow<Unit> = flow {
        val patientsDAO = mRoomDB.patientEntityDao()
        patientsDAO.updatePendingPayments(pk, mk, count)
        emit(Unit)
    }
}
