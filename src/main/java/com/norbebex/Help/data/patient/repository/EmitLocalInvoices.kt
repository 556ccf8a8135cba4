/*
 * Last lookup in the local patient chain: each list of pending invoice links for pk and mk goes,
 * with the lists gathered earlier, to emitLocalPatientFields, whose output reaches this collector.
 */
package com.norbebex.Help.data.patient.repository

import com.norbebex.Help.domain.patient.model.Patient
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

// Loads the pending invoice links of the patient.
internal suspend fun FlowCollector<Patient>.emitLocalInvoices(
    repository: PatientRepository,
    pk: String,
    mk: String,
    patient: Patient,
    phoneBooks: List<PhoneBookDTO>,
    related: List<RelatedDTO>,
    relations: List<PatientRelationDTO>,
) {
    // A newer invoice list cancels the emit still running for the previous list.
    emitAll(
        repository.localInvoiceLinkDataSourceContract.getPendingInvoiceLinks(pk, mk)
            .transformLatest { invoices ->
                emitLocalPatientFields(patient, phoneBooks, related, relations, invoices)
            }
    )
}
