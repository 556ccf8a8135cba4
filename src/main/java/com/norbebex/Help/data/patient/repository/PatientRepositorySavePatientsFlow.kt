/*
 * Chains the local saves for a batch of patients: phone books, then patients, then related links
 * for the saved patients plus the pending-payment group, then pending invoices, then a second
 * patient save for that group. Each stage starts from the previous stage's emission through
 * flatMapLatest, so a newer upstream emission cancels stages still running for an older one.
 */
package com.norbebex.Help.data.patient.repository

import com.norbebex.Help.domain.invoice.model.FinancialStatus
import com.norbebex.Help.domain.patient.model.Patient
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

private suspend fun FlowCollector<List<Patient>>.savePatients(
    repository: PatientRepository,
    patients: List<Patient>,
    mk: String,
    patientsWithPendingPayment: List<Patient>
) {

    val patientsFlow = repository.localPhoneBookDataSourceContract.savePhoneBook(
        patients, mk
    ).flatMapLatest { patientSaved ->
        repository.localPatientDataSourceContract.savePatients(patientSaved, mk)
            .flatMapLatest { relatedSaved ->
                repository.localRelatedDataSourceContract.saveRelated(
                    patientSaved + patientsWithPendingPayment, mk
                ).flatMapLatest { invoiceSaved ->
                    repository.localInvoiceDataSourceContract.saveInvoices(
                        patientsWithPendingPayment,
                        mk,
                        FinancialStatus.PENDING.name
                    ).flatMapLatest {
                        repository.localPatientDataSourceContract.savePatients(
                            patientsWithPendingPayment,
                            mk
                        ).flatMapLatest {
                            // The collector receives the list emitted by the phone book save, not
                            // the results of the later stages.
                            flowOf(patientSaved)
                        }
                    }
                }
            }
    }
    emitAll(patientsFlow)
}
