/*
 * Converts the remote list to patients, saves them under mk, and for each saved result runs
 * emitRemoteDetails with pk, mk and the three name arguments.
 */
package com.norbebex.Help.data.patient.repository

import com.norbebex.Help.data.patient.datasource.remote.mapper.toPatient
import com.norbebex.Help.domain.patient.model.Patient
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

// Maps the remote result to patients and stores them locally.
internal suspend fun FlowCollector<Patient>.emitSavedPatients(
    list: List<PatientDTO>,
    repository: PatientRepository,
    pk: String,
    mk: String,
    name: String,
    lastF: String,
    lastM: String,
) {
    // Mapping runs once per call, before the save flow is collected.
    val patients: List<Patient> = list.toPatient()
    // Each new saved value cancels an unfinished emitRemoteDetails run.
    emitAll(
        repository.savePatients(mk, patients)
            .transformLatest { saved -> emitRemoteDetails(repository, pk, mk, name, lastF, lastM, saved) }
    )
}
