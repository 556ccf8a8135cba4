/*
 * Attaches the given phone book entries, related links, patient relations and pending invoices to
 * a single patient by mutating it in place, then emits that patient as a one-element list to the
 * collector.
 */
package com.norbebex.Help.data.patient.repository

import com.norbebex.Help.domain.invoicelink.model.InvoiceLink as Invoice
import com.norbebex.Help.domain.patient.model.Patient
import com.norbebex.Help.domain.patient.model.PatientRelation
import com.norbebex.Help.domain.phonebook.model.PhoneBook as PhoneBookModel
import com.norbebex.Help.domain.related.model.Related
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

private suspend fun FlowCollector<List<Patient>>.getPatientsLocal(
    patient: Patient,
    phoneBooks: List<PhoneBookModel>,
    related: List<Related>,
    patientRelations: List<PatientRelation>,
    pendingInvoices: List<Invoice>,
){
    patient.apply {

        this.phoneNumbers = phoneBooks
        this.related = related

        this.patientRelations = patientRelations
        this.pendingInvoices = pendingInvoices
    }
    // The collector gets the same instance that was passed in, now carrying the four lists.
    emitAll(flowOf(listOf(patient)))
}
