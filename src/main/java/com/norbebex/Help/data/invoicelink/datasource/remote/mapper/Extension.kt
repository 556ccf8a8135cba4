/*
 * Extension functions that let callers convert one remote invoice model, or a list of them, with a
 * fresh InvoiceLinkModelToInvoiceLink.
 */
package com.norbebex.Help.data.invoicelink.datasource.remote.mapper

import com.norbebex.Help.data.invoicelink.datasource.remote.model.InvoiceLinkModel
import com.norbebex.Help.domain.invoicelink.model.InvoiceLink

fun InvoiceLinkModel.toInvoiceLink(): InvoiceLink {
    return InvoiceLinkModelToInvoiceLink().map(this)
}


/**
 * The list goes to the Mapper's list overload of map, so every element is mapped with the same
 * null defaults.
 */
fun List<InvoiceLinkModel>.toInvoiceLink(): List<InvoiceLink> {
    return InvoiceLinkModelToInvoiceLink().map(this)
}
