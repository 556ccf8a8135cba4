/*
 * Declares invoice-link repository operations, each returning an RxJava Single that emits one
 * InvoiceLink or an error.
 */
package com.norbebex.Help.domain.invoicelink.repository

import com.norbebex.Help.domain.invoicelink.model.InvoiceLink

import io.reactivex.Single

interface InvoiceLinkRepositoryContract {
    fun registerInvoiceLink(mk: String, pk: String, service: String, concept: String, amount: Float): Single<InvoiceLink>
    /**
     * Overload of registerInvoiceLink chosen by its single ilk argument.
     */
    fun registerInvoiceLink(ilk: String): Single<InvoiceLink>
    fun cancelInvoiceLink(ilk: String): Single<InvoiceLink>
}
