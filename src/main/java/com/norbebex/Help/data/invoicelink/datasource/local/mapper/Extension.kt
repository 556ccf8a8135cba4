/*
 * Extension helpers that turn an InvoiceLink into an InvoiceLinkEntity, or lists of either into
 * the other, each building a new InvoiceLinkToInvoiceLinkEntityMapper on every call.
 */
package com.norbebex.Help.data.invoicelink.datasource.local.mapper

import com.norbebex.Help.data.invoicelink.datasource.local.model.InvoiceLinkEntity
import com.norbebex.Help.domain.invoicelink.model.InvoiceLink

fun InvoiceLink.toInvoiceLinkEntity(): InvoiceLinkEntity {
    return InvoiceLinkToInvoiceLinkEntityMapper().map(this)
}

fun List<InvoiceLink>.toInvoiceLinkEntity(): List<InvoiceLinkEntity> {
    return InvoiceLinkToInvoiceLinkEntityMapper().map(this)
}

fun List<InvoiceLinkEntity>.toInvoiceLink(): List<InvoiceLink> {
    return InvoiceLinkToInvoiceLinkEntityMapper().reverseMap(this)
}
