/*
 * Builds a flow of patient lists for one patient from local sources keyed by pk: phone-book
 * entries, then related records, then the info resolved from those records, then pending invoice
 * links matched by pk and mk. Each stage uses transformLatest, so a new emission at any level
 * cancels the chain below it and restarts it with the new value.
 */
package com.norbebex.Help.data.patient.repository

import com.norbebex.Help.domain.patient.model.Patient
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class LocalPatientTransform(
    private val repository: PatientRepository,
    private val pk: String,
    private val mk: String
) {
    /**
     * The patient argument is only handed to LocalInvoiceLinkTransform; every lookup uses the
     * constructor's pk, not any field of patient.
     */
    suspend operator fun invoke(collector: FlowCollector<List<Patient>>, patient: Patient) {
        // The innermost transform captures phoneBooks, related and relatedInfo, so each
        // invoice-link emission is combined with the latest value of all three.
        collector.emitAll(
            repository.localPhoneBookDataSourceContract
                .getPhoneBookByPatientKey(pk)
                .transformLatest { phoneBooks ->
                    emitAll(
                        repository.localRelatedDataSourceContract
                            .getRelatedByPatient(pk)
                            .transformLatest { related ->
                                emitAll(
                                    repository.getRelated(related)
                                        .transformLatest { relatedInfo ->
                                            emitAll(
                                                repository.localInvoiceLinkDataSourceContract
                                                    .getPendingInvoiceLinks(pk, mk)
                                                    .transformLatest(
                                                        LocalInvoiceLinkTransform(
                                                            patient,
                                                            phoneBooks,
                                                            related,
                                                            relatedInfo
                                                        )
                                                    )
                                            )
                                        }
                                )
                            }
                    )
                }
        )
    }
}
