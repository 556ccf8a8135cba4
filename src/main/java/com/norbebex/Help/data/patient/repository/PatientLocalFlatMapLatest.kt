/*
 * Runs after a save and ignores its Unit value. It re-reads patients from local storage filtered
 * by pk, mk, name, lastF and lastM, then forwards each list through PatientSavedListFlatMapLatest
 * unchanged.
 */
package com.norbebex.Help.data.patient.repository

import com.norbebex.Help.domain.patient.model.Patient
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

internal class PatientLocalFlatMapLatest(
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
        // After saving, read the patients back from local storage
        val localFlow = repository
            .getPatientsLocal(pk, mk, name, lastF, lastM)

        collector.emitAll(
            localFlow.transformLatest {
                PatientSavedListFlatMapLatest().invoke(this, it)
            },
        )
    }
}
