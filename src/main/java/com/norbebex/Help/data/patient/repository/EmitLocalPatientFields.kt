/*
 * Writes the four collected lists onto the given patient and emits that patient once.
 */
package com.norbebex.Help.data.patient.repository

import com.norbebex.Help.domain.patient.model.Patient
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

// Fills in the collected details and emits the completed patient.
internal suspend fun FlowCollector<Patient>.emitLocalPatientFields(
    patient: Patient,
    phoneBooks: List<PhoneBookDTO>,
    related: List<RelatedDTO>,
    relations: List<PatientRelationDTO>,
    invoices: List<InvoiceLinkDTO>,
) {
    // The patient is changed in place, so each emission in the chain reassigns fields on the same
    // instance that earlier emissions produced.
    patient.phoneNumbers = phoneBooks
    patient.related = related
    patient.patientRelations = relations
    patient.pendingInvoices = invoices
    emitAll(flowOf(patient))
}
