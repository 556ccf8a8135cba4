/*
 * Holds one invoice link exactly as it appears in JSON, with each property bound to the JSON key
 * named in its SerializedName annotation.
 */
package com.norbebex.Help.data.invoicelink.datasource.remote.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a key missing from the JSON stays null here.
 * InvoiceLinkModelToInvoiceLink later turns that null into "" or 0f. Because all parameters have
 * defaults, Kotlin also generates a no-argument constructor for Gson to use.
 */
data class InvoiceLinkModel(
    @Expose
    @SerializedName("key")
    val key: String? = null,
    @Expose
    @SerializedName("status")
    val status: String? = null,
    @Expose
    @SerializedName("amount")
    val amount: Float? = null,
    @Expose
    @SerializedName("receiverName")
    val receiverName: String? = null,
    @Expose
    @SerializedName("concept")
    val concept: String? = null,
    @Expose
    @SerializedName("statusLabel")
    val statusLabel: String? = null,
    @Expose
    @SerializedName("generated")
    val generated: String? = null,
    @Expose
    @SerializedName("service")
    val service: String? = null,
    @Expose
    @SerializedName("medicKey")
    val medicKey: String? = null,
    @Expose
    @SerializedName("conceptFriendly")
    val conceptFriendly: String? = null,
    @Expose
    @SerializedName("patientKey")
    val patientKey: String? = null,
    @Expose
    @SerializedName("currency")
    val currency: String? = null,
    @Expose
    @SerializedName("paymentAccount")
    val paymentAccount: String? = null
)
