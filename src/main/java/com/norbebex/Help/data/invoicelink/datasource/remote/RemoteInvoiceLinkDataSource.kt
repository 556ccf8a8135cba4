/*
 * Wraps three EleonorApiServices calls in cold Flows that emit at most one InvoiceLink: creating
 * from an ilk, creating from mk, pk, service, concept and amount, or cancelling by ilk. Each call
 * runs only when its flow is collected. The response's invoice is converted with the remote
 * toInvoiceLink mapper.
 */
package com.norbebex.Help.data.invoicelink.datasource.remote

import com.norbebex.Help.data.invoicelink.datasource.remote.mapper.toInvoiceLink
import com.norbebex.Help.data.remote.EleonorApiServices
import com.norbebex.Help.domain.invoicelink.model.InvoiceLink
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RemoteInvoiceLinkDataSource(
    private val eleonorApi: EleonorApiServices
) : RemoteInvoiceLinkDataSourceContract {

    override fun createInvoiceLink(ilk: String): Flow<InvoiceLink> {
        return flow {
            val returnedInvoice =
                runCatching { eleonorApi.postInvoiceLink(ilk) }.getOrThrow().invoice
            // A null invoice completes the flow without emitting, so collectors may see no value
            // at all.
            returnedInvoice ?: return@flow
            val invoiceLink = returnedInvoice.toInvoiceLink()
            emit(invoiceLink)
        }
    }

    override fun createInvoiceLink(
        mk: String,
        pk: String,
        service: String,
        concept: String,
        amount: Float
    ): Flow<InvoiceLink> {
        return flow {
            val returnedInvoice =
                runCatching {
                    eleonorApi.createInvoiceLink(
                        mk,
                        pk,
                        service,
                        concept,
                        amount
                    )
                }.getOrThrow().invoice
            returnedInvoice ?: return@flow
            val invoiceLink = returnedInvoice.toInvoiceLink()
            emit(invoiceLink)
        }
    }

    override fun cancelInvoiceLink(ilk: String): Flow<InvoiceLink> {
        return flow {
            val returnedInvoice =
                runCatching { eleonorApi.cancelInvoiceLink(ilk) }.getOrThrow().invoice
            returnedInvoice ?: return@flow
            val invoiceLink = returnedInvoice.toInvoiceLink()
            emit(invoiceLink)
        }
    }

}
