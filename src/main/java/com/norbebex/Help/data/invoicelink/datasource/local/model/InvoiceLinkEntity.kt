/*
 * Immutable local form of an invoice link, holding the fields the mapper copies to and from
 * InvoiceLink.
 */
package com.norbebex.Help.data.invoicelink.datasource.local.model

data class InvoiceLinkEntity(
    val key: String,
    val pk: String,
    val mk: String,
    val amount: Float,
    val status: String,
    val statusLabel: String,
    val creationDate: String,
    val conceptLabel: String
)
