/*
 * Remote invoice link operations: two ways to create a link and one to cancel it, each returning a
 * Flow of the resulting InvoiceLink.
 */
package com.norbebex.Help.data.invoicelink.datasource.remote

import com.norbebex.Help.domain.invoicelink.model.InvoiceLink
import kotlinx.coroutines.flow.Flow

interface RemoteInvoiceLinkDataSourceContract {

    fun createInvoiceLink(ilk: String): Flow<InvoiceLink>

    fun createInvoiceLink(
        mk: String,
        pk: String,
        service: String,
        concept: String,
        amount: Float
    ): Flow<InvoiceLink>

    fun cancelInvoiceLink(ilk: String): Flow<InvoiceLink>

}
