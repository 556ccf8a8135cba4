/*
 * Starts the local chain, which runs from phone book entries to related records, then relations,
 * then pending invoices, and finally to emitLocalPatientFields, which fills in the patient and
 * emits it.
 */
package com.norbebex.Help.data.patient.repository

import com.norbebex.Help.domain.patient.model.Patient
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

// Loads the patient's phone book entries, then continues with the related records.
internal suspend fun FlowCollector<Patient>.emitLocalPatient(
    repository: PatientRepository,
    pk: String,
    mk: String,
    patient: Patient
) {
    // The phone book is looked up by pk alone, and any later phone book emission restarts every
    // downstream step.
    emitAll(
        repository.localPhoneBookDataSourceContract.getPhoneBookByPatientKey(pk)
            .transformLatest { phoneBooks -> emitLocalRelated(repository, pk, mk, patient, phoneBooks) }
    )
}
