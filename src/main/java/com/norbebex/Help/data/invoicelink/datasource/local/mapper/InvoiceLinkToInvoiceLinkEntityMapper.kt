/*
 * Copies all eight fields one-to-one between the domain InvoiceLink and the local
 * InvoiceLinkEntity, in both directions, with no conversion or validation. The list forms of map
 * and reverseMap that the extension helpers call are inherited from the Mapper base class; this
 * class overrides only the single-item versions.
 */
package com.norbebex.Help.data.invoicelink.datasource.local.mapper

import com.norbebex.Help.data.invoicelink.datasource.local.model.InvoiceLinkEntity
import com.norbebex.Help.data.remote.Mapper
import com.norbebex.Help.domain.invoicelink.model.InvoiceLink

class InvoiceLinkToInvoiceLinkEntityMapper : Mapper<InvoiceLink, InvoiceLinkEntity>() {

    /**
     * Because nothing is transformed, passing the result of map to reverseMap gives back an
     * InvoiceLink with the same field values as the input.
     */
    override fun map(value: InvoiceLink): InvoiceLinkEntity {
        return InvoiceLinkEntity(
            key = value.key,
            pk = value.pk,
            mk = value.mk,
            amount = value.amount,
            status = value.status,
            statusLabel = value.statusLabel,
            creationDate = value.creationDate,
            conceptLabel = value.conceptLabel
        )
    }

    /**
     * This mirrors map, so a field added to both classes has to be copied in both functions, or it
     * is lost on the round trip.
     */
    override fun reverseMap(value: InvoiceLinkEntity): InvoiceLink {
        return InvoiceLink(
            key = value.key,
            pk = value.pk,
            mk = value.mk,
            amount = value.amount,
            status = value.status,
            statusLabel = value.statusLabel,
            creationDate = value.creationDate,
            conceptLabel = value.conceptLabel
        )
    }
}
