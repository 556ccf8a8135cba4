/*
 * Holds the whole server reply for an invoice link request, which carries an optional invoice, an
 * error flag, a message and a url.
 */
package com.norbebex.Help.data.invoicelink.datasource.remote.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Any field may be null, so callers must check error and invoice before calling toInvoiceLink.
 */
data class InvoiceLinkResponseModel(
    @Expose
    @SerializedName("invoice")
    val invoice: InvoiceLinkModel? = null,
    @Expose
    @SerializedName("error")
    val error: Boolean? = null,
    @Expose
    @SerializedName("message")
    val message: String? = null,
    @Expose
    @SerializedName("url")
    val url: String? = null
)
