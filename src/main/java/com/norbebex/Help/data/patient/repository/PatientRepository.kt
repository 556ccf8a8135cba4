package com.norbebex.Help.data.patient.repository

import com.norbebex.Help.domain.patient.model.Patient
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

internal fun PatientRepository.savePatientsFlow(
    patients: List<Patient>,
    mk: String,
    patientsWithPendingPayment: List<Patient>
) = flow<Unit> {
    emitAll(
        localRelatedDataSourceContract.saveRelated(patients.filter { it.related.isNotEmpty()}, mk)
            .transformLatest {
                // An empty invoice list is still passed to insertInvoiceLink.
                val invoices = patientsWithPendingPayment.flatMap { patient -> patient.pendingInvoices }
                emitAll(
                    localInvoiceLinkDataSourceContract.insertInvoiceLink(invoices).transformLatest {
                        emit(Unit)
                    }
                )
            }
    )
}
