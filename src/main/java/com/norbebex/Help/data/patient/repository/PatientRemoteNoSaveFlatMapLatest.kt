/*
 * Reads patients from local storage filtered by pk, mk, name, lastF and lastM, without saving
 * anything first. Each emitted list is forwarded unchanged through PatientLocalListFlatMapLatest.
 * The Unit value is ignored and only triggers the read.
 */
package com.norbebex.Help.data.patient.repository

import com.norbebex.Help.domain.patient.model.Patient
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

internal class PatientRemoteNoSaveFlatMapLatest(
    private val repository: PatientRepository,
    private val pk: String,
    private val mk: String,
    private val name: String,
    private val lastF: String,
    private val lastM: String,
) {
    suspend operator fun invoke(
        collector: FlowCollector<List<Patient>>,
        value: Unit,
    ) {
        // transformLatest drops the forwarding of a stale list when getPatientsLocal emits a newer
        // one.
        collector.emitAll(
            repository.getPatientsLocal(
                pk,
                mk,
                name,
                lastF,
                lastM,
            ).transformLatest { patients ->
                PatientLocalListFlatMapLatest().invoke(this, patients)
            },
        )
    }
}
