/*
 * Turns the Gson-parsed InvoiceLinkModel into the domain InvoiceLink, replacing each missing value
 * with an empty string or zero.
 */
package com.norbebex.Help.data.invoicelink.datasource.remote.mapper

import com.norbebex.Help.data.invoicelink.datasource.remote.model.InvoiceLinkModel
import com.norbebex.Help.data.remote.Mapper
import com.norbebex.Help.domain.invoicelink.model.InvoiceLink

class InvoiceLinkModelToInvoiceLink : Mapper<InvoiceLinkModel, InvoiceLink>() {

    /**
     * Only eight remote fields are copied, and receiverName, concept, service, currency and
     * paymentAccount are dropped; a null key becomes "", so an absent key and an empty key look
     * the same afterward.
     */
    override fun map(value: InvoiceLinkModel): InvoiceLink {
        return InvoiceLink(
            key = value.key ?: "",
            pk = value.patientKey ?: "",
            mk = value.medicKey ?: "",
            amount = value.amount ?: 0f,
            status = value.status ?: "",
            statusLabel = value.statusLabel ?: "",
            creationDate = value.generated ?: "",
            conceptLabel = value.conceptFriendly ?: ""
        )
    }

    /**
     * Conversion back is not performed, and callers always get null.
     */
    override fun reverseMap(value: InvoiceLink): InvoiceLinkModel? {
        return null
    }
}
