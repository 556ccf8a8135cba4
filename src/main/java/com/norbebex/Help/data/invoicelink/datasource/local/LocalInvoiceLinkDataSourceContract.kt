/*
 * Declares the local invoice link operations, each as a Flow: a single insert, a list insert, a
 * pending-links query and a cancellation. The query and the cancellation both take the same pk and
 * mk pair.
 */
package com.norbebex.Help.data.invoicelink.datasource.local

import com.norbebex.Help.domain.invoicelink.model.InvoiceLink
import kotlinx.coroutines.flow.Flow

interface LocalInvoiceLinkDataSourceContract {
    fun insertInvoiceLink(
        invoiceLink: InvoiceLink
    ): Flow<Unit>

    fun insertInvoiceLink(
        invoiceLinks: List<InvoiceLink>
    ): Flow<Unit>

    fun getPendingInvoiceLinks(
        pk: String,
        mk: String
    ): Flow<List<InvoiceLink>>

    fun cancelInvoiceLinks(
        pk: String,
        mk: String
    ): Flow<Unit>
}
