/*
 * Runs the remote-patient step only after the invoice-link cancel flow for pk and mk emits, and
 * forwards every patient that step emits to this collector.
 */
package com.norbebex.Help.data.patient.repository

import com.norbebex.Help.domain.patient.model.Patient
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

// Cancels the patient's local invoice links before handling the remote result.
internal suspend fun FlowCollector<Patient>.emitCancelledInvoices(
    list: List<PatientDTO>,
    repository: PatientRepository,
    pk: String,
    mk: String,
    name: String,
    lastF: String,
    lastM: String,
) {
    // The value the cancel flow emits is ignored and only triggers the next step; if it emits
    // again, transformLatest aborts the unfinished emitRemotePatients run.
    emitAll(
        repository.localInvoiceLinkDataSourceContract.cancelInvoiceLinks(pk, mk)
            .transformLatest { emitRemotePatients(list, repository, mk, pk, name, lastF, lastM) }
    )
}
