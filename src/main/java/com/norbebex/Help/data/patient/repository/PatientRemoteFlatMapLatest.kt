/*
 * Converts the held remote patients to domain models and saves them under mk. For each value the
 * save flow emits, it re-reads local patients filtered by pk, mk, name, lastF and lastM. The Unit
 * value only triggers this chain, so the lists emitted downstream come from local storage, not
 * from the remote response.
 */
package com.norbebex.Help.data.patient.repository

import com.norbebex.Help.data.patient.datasource.remote.mapper.toPatient
import com.norbebex.Help.domain.patient.model.Patient
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

internal class PatientRemoteFlatMapLatest(
    private val remotePatients: List<PatientRemoteEntity>,
    private val repository: PatientRepository,
    private val mk: String,
    private val pk: String,
    private val name: String,
    private val lastF: String,
    private val lastM: String,
) {
    suspend operator fun invoke(
        collector: FlowCollector<List<Patient>>,
        value: Unit,
    ) {
        // Convert remote entities to domain models for local persistence
        val entities = remotePatients.toPatient()
        collector.emitAll(
            repository.savePatients(mk, entities).transformLatest {
                PatientLocalFlatMapLatest(
                    repository, pk, mk, name, lastF, lastM
                ).invoke(this, it)
            },
        )
    }
}
