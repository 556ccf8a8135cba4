/*
 * Summary card holder: it binds the summary content layout when the base class inflates it and
 * shows summaryText from a SummaryCardPresentation.
 */
package com.norbebex.Help.presentation.adapter.expedient

import android.view.View
import android.view.ViewStub
import com.norbebex.Help.R
import com.norbebex.Help.databinding.ItemExpedientCardSummaryBinding
import com.norbebex.Help.presentation.entity.expedient.ExpedientCardPresentation
import com.norbebex.Help.presentation.entity.expedient.SummaryCardPresentation

class SummaryCardHolder(
    itemView: View
) : ExpedientCardHolder(itemView, R.layout.item_expedient_card_summary) {
    private lateinit var binding: ItemExpedientCardSummaryBinding

    /**
     * Runs from the base constructor, before this class's own initializers.
     */
    override fun onViewInflated(stub: ViewStub, inflated: View) {
        binding = ItemExpedientCardSummaryBinding.bind(inflated)
    }

    override fun updateInfo(card: ExpedientCardPresentation) {
        // Other card types are ignored, leaving the previous text in place.
        if(card !is SummaryCardPresentation) return
        binding.run {
            lblSummary.text = card.summaryText
        }
    }
}
