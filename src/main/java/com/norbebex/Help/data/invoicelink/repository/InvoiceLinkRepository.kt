/*
 * Each operation runs a remote invoice-link call, stores the returned link locally, then updates
 * the patient's pending payments, with every step chained by flatMapLatest so that it starts only
 * after the previous flow emits. The three public methods hand their flow to
 * convertirInvoiceLinkFlowASingle, which exposes it to RxJava callers as a Single. The emitted
 * value is always the link returned by the remote source, never the local write results.
 */
package com.norbebex.Help.data.invoicelink.repository

import com.norbebex.Help.data.invoicelink.datasource.local.LocalInvoiceLinkDataSourceContract
import com.norbebex.Help.data.invoicelink.datasource.remote.RemoteInvoiceLinkDataSourceContract
import com.norbebex.Help.data.patient.datasource.local.LocalPatientDataSourceContract
import com.norbebex.Help.domain.invoicelink.model.InvoiceLink
import com.norbebex.Help.domain.invoicelink.repository.InvoiceLinkRepositoryContract

import io.reactivex.Single

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.rx2.rxSingle

class InvoiceLinkRepository(
    private val localInvoiceLinkDataSourceContract: LocalInvoiceLinkDataSourceContract,
    private val remoteInvoiceLinkDataSourceContract: RemoteInvoiceLinkDataSourceContract,
    private val localPatientDataSourceContract: LocalPatientDataSourceContract
) : InvoiceLinkRepositoryContract {
    override fun registerInvoiceLink(ilk: String): Single<InvoiceLink> =
        convertirInvoiceLinkFlowASingle(
            registerInvoiceLinkFlow(ilk)
        )

    override fun registerInvoiceLink(
        mk: String,
        pk: String,
        service: String,
        concept: String,
        amount: Float
    ): Single<InvoiceLink> =
        convertirInvoiceLinkFlowASingle(
            registerInvoiceLinkFlow(mk, pk, service, concept, amount)
        )

    override fun cancelInvoiceLink(ilk: String): Single<InvoiceLink> =
        convertirInvoiceLinkFlowASingle(
            cancelInvoiceLinkFlow(ilk)
        )

    /**
     * The whole chain runs again for each emission of the remote flow, and flatMapLatest cancels
     * unfinished local steps when a newer link arrives.
     */
    private fun registerInvoiceLinkFlow(ilk: String): Flow<InvoiceLink> =
        remoteInvoiceLinkDataSourceContract
            .createInvoiceLink(ilk)
            .flatMapLatest { invoiceLink ->
                localInvoiceLinkDataSourceContract.insertInvoiceLink(invoiceLink)
                    .flatMapLatest {
                        // Patient keys come from the link the remote source returned, not from
                        // caller input, and are passed with a -1 argument.
                        localPatientDataSourceContract.updatePendingPayments(
                            invoiceLink.pk,
                            invoiceLink.mk,
                            -1
                        ).flatMapLatest {
                            // Replaces the update result with the remote link so the caller
                            // receives that link.
                            flowOf(invoiceLink)
                        }
                    }
            }

    private fun registerInvoiceLinkFlow(
        mk: String,
        pk: String,
        service: String,
        concept: String,
        amount: Float
    ): Flow<InvoiceLink> =
        remoteInvoiceLinkDataSourceContract
            .createInvoiceLink(mk, pk, service, concept, amount)
            .flatMapLatest { invoiceLink ->
                localInvoiceLinkDataSourceContract.insertInvoiceLink(invoiceLink)
                    .flatMapLatest {
                        // Unlike the other two chains, this uses the caller's pk and mk rather
                        // than the returned link's fields and passes no third argument.
                        localPatientDataSourceContract.updatePendingPayments(
                            pk,
                            mk
                        ).flatMapLatest {
                            flowOf(invoiceLink)
                        }
                    }
            }


    private fun cancelInvoiceLinkFlow(ilk: String): Flow<InvoiceLink> =
        remoteInvoiceLinkDataSourceContract
            .cancelInvoiceLink(ilk)
            .flatMapLatest { invoiceLink ->
                localInvoiceLinkDataSourceContract.insertInvoiceLink(
                    invoiceLink
                ).flatMapLatest {
                    localPatientDataSourceContract.updatePendingPayments(
                        invoiceLink.pk,
                        invoiceLink.mk,
                        -1
                    ).flatMapLatest {
                        flowOf(invoiceLink)
                    }
                }
            }

    /**
     * rxSingle starts the flow only on subscription. single() fails if the flow completes empty or
     * emits more than once, and that failure reaches the Single as an error.
     */
    fun convertirInvoiceLinkFlowASingle(invoiceLinkFlow: Flow<InvoiceLink>): Single<InvoiceLink> = rxSingle {
        invoiceLinkFlow.single()
    }

}
