/*
 * Third step: repository.getRelated turns the related list into relations, and each result goes to
 * emitLocalInvoices together with the raw list.
 */
package com.norbebex.Help.data.patient.repository

import com.norbebex.Help.domain.patient.model.Patient
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

// Resolves the related records into patient relations.
internal suspend fun FlowCollector<Patient>.emitLocalRelatedDetails(
    repository: PatientRepository,
    pk: String,
    mk: String,
    patient: Patient,
    phoneBooks: List<PhoneBookDTO>,
    related: List<RelatedDTO>,
) {
    // Both lists are passed on because the patient stores related and patientRelations as separate
    // fields.
    emitAll(
        repository.getRelated(related)
            .transformLatest { relations ->
                emitLocalInvoices(repository, pk, mk, patient, phoneBooks, related, relations)
            }
    )
}
