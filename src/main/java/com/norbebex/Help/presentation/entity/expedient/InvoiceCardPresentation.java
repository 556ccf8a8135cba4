/*
 * Carries one invoice link for the invoice-summary card. The card is built through the base's
 * short constructor, so it has no action button and default colours, and the invoice is fixed once
 * constructed.
 */
package com.norbebex.Help.presentation.entity.expedient;

import com.norbebex.Help.domain.invoicelink.model.InvoiceLink;
import com.norbebex.Help.presentation.adapter.expedient.ExpedientCardTypesKt;

/**
 * A pending online payment of the patient.
 */
public class InvoiceCardPresentation extends ExpedientCardPresentation {

    private final InvoiceLink invoice;

    public InvoiceCardPresentation(int cardId, String title, boolean hasTitle, InvoiceLink invoice) {
        super(cardId, title, hasTitle);
        this.invoice = invoice;
    }

    @Override
    public int getCardType() {
        return ExpedientCardTypesKt.CARD_TYPE_INVOICE_SUMMARY;
    }

    public InvoiceLink getInvoice() {
        return invoice;
    }
}
