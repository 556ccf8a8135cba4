/*
 * Deletes from local storage the patients in the incoming list whose action equals "delete". It
 * then hands each value of the resulting flow, with the full original list and mk, to
 * PatientDeleteSyncFlatMapLatest.
 */
package com.norbebex.Help.data.patient.repository

import com.norbebex.Help.domain.patient.model.Patient
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

internal class PatientDeleteFlatMapLatest(
    private val repository: PatientRepository,
    private val mk: String,
) {
    suspend operator fun invoke(
        collector: FlowCollector<List<Patient>>,
        value: List<Patient>,
    ) {
        // Patients with any other action are not deleted here, but they stay in value and still
        // reach the sync step.
        val localCleared = repository.localPatientDataSourceContract.deletePatients(value.filter { it.action == "delete" })
        collector.emitAll(
            localCleared.transformLatest {
                // transformLatest cancels a sync still running for an older value once the local
                // flow emits a newer one.
                PatientDeleteSyncFlatMapLatest(value, repository, mk).invoke(this, it)
            },
        )
    }
}
