/*
 * Second step of the local chain: loads the related records by pk and passes each list, with the
 * phone book entries already found, to emitLocalRelatedDetails.
 */
package com.norbebex.Help.data.patient.repository

import com.norbebex.Help.domain.patient.model.Patient
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

// Loads the records related to the patient stored locally.
internal suspend fun FlowCollector<Patient>.emitLocalRelated(
    repository: PatientRepository,
    pk: String,
    mk: String,
    patient: Patient,
    phoneBooks: List<PhoneBookDTO>,
) {
    // A new related list cancels and restarts the remaining lookups.
    emitAll(
        repository.localRelatedDataSourceContract.getRelatedByPatient(pk)
            .transformLatest { related ->
                emitLocalRelatedDetails(repository, pk, mk, patient, phoneBooks, related)
            }
    )
}
