/*
 * String constants for gender, invoice status and type values, stored as plain strings in models
 * such as InvoiceLink.status.
 */
package com.norbebex.Help.domain.invoicelink.model

object Constans {
    const val GENDER_MALE = "MALE"
    const val GENDER_FEMALE = "FEMALE"
    const val GENDER_SURPRISE = "SURPRISE"
    const val GENDER_UNDEFINED = "UNDEFINED"

    const val STATUS_CANCELLED = "CANCELED"
    const val STATUS_PAYED = "PAYED"

    const val TYPE_SPONTANEOUS = "SPONTANEOUS"
    const val TYPE_ASSISTED = "ASSISTED"
}
