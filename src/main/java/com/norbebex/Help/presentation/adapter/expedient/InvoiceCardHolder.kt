/*
 * Invoice card holder: it binds the invoice content layout when the base class inflates it, then
 * fills amount, concept and creation date from an InvoiceCardPresentation.
 */
package com.norbebex.Help.presentation.adapter.expedient

import android.view.View
import android.view.ViewStub
import com.norbebex.Help.R
import com.norbebex.Help.databinding.ItemExpedientCardInvoiceBinding
import com.norbebex.Help.presentation.entity.expedient.ExpedientCardPresentation
import com.norbebex.Help.presentation.entity.expedient.InvoiceCardPresentation

class InvoiceCardHolder(
    itemView: View
) : ExpedientCardHolder(itemView, R.layout.item_expedient_card_invoice) {
    private lateinit var binding: ItemExpedientCardInvoiceBinding

    override fun onViewInflated(stub: ViewStub, inflated: View) {
        binding = ItemExpedientCardInvoiceBinding.bind(inflated)
    }

    override fun updateInfo(card: ExpedientCardPresentation) {
        // Any other card type returns here, leaving the previous, possibly recycled, text
        // untouched.
        if(card !is InvoiceCardPresentation) return
        binding.run {
            with(itemView.context) {
                with(card.invoice) {
                    // The amount is the format argument of payment_amount_decorator, resolved
                    // through the item view's context.
                    lblPaymentAmount.text =
                        getString(R.string.payment_amount_decorator, amount)
                    lblPaymentConcept.text = conceptLabel
                    lblServiceDateValue.text = creationDate
                }
            }
        }
    }
}
