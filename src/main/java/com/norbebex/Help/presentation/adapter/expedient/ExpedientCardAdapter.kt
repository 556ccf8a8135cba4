/*
 * Renders a patient's record cards in a RecyclerView, taking every card and the card count from an
 * ExpedientCardProvider rather than holding a list. Each card's cardType serves as its view type
 * and picks the holder subclass, and all holders share the item_expedient_card layout. Clicks on a
 * card or on its first action go to the optional listeners, together with the card at the holder's
 * current position.
 */
package com.norbebex.Help.presentation.adapter.expedient

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbebex.Help.R
import com.norbebex.Help.domain.analytics.AppAnalytics
import com.norbebex.Help.presentation.entity.expedient.ExpedientCardPresentation
import com.norbebex.Help.presentation.util.DisplayMetricsUtil

class ExpedientCardAdapter(val provider: ExpedientCardProvider,
                           private val analytics: AppAnalytics) : RecyclerView.Adapter<ExpedientCardHolder>() {

    var cardClickListener: ((card: ExpedientCardPresentation, holder: ExpedientCardHolder) -> Unit)? = null
    var action1Listener: ((card: ExpedientCardPresentation, holder: ExpedientCardHolder) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpedientCardHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_expedient_card, parent, false)
        val holder = resolveHolder(v, viewType).apply {
            setOnClickListener {
                // The position is read again at click time and skipped when it is NO_POSITION, so
                // the provider is never asked for index -1.
                if (adapterPosition != RecyclerView.NO_POSITION) cardClickListener?.invoke(provider.getCardAtPosition(adapterPosition), this)
            }
            setAction1OnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) action1Listener?.invoke(provider.getCardAtPosition(adapterPosition), this)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ExpedientCardHolder, position: Int) {
        val card = provider.getCardAtPosition(position)

        // update margin
        // if card at position + 1 has different card type, apply margin (for card separator)
        // otherwise, no margin
        val nextCardIndex = position + 1
        // For example, with card types [1, 1, 2], position 0 gets no margin because position 1 has
        // the same type. Positions 1 and 2 get 16 dp, the last card because no next card exists.
        val isSameTypeAsNext = nextCardIndex < provider.getCardCount()
                && getItemViewType(nextCardIndex) == card.cardType
        val marginBottom = if (isSameTypeAsNext) {
            0
        } else {
            DisplayMetricsUtil.dpToPx(holder.itemView.context, 16)
        }

        holder.cardTitle = card.cardTitle
        holder.action1Name = card.cardAction1Name
        holder.marginBottom = marginBottom
        holder.updateColors(card.colorOptions)
        holder.updateInfo(card)
        holder.cardTitleVisibility = if (card.hasTitle) View.VISIBLE else View.GONE
        holder.cardActionsVisibility = if (!card.hasActions) View.GONE else View.VISIBLE
    }


    override fun getItemCount(): Int {
        return provider.getCardCount()
    }

    override fun getItemViewType(position: Int): Int {
        return provider.getCardAtPosition(position).cardType
    }

    /**
     * Any cardType without a branch here throws, so the provider may return only these six types.
     */
    private fun resolveHolder(itemView: View, viewType: Int): ExpedientCardHolder {
        return when (viewType) {
            CARD_TYPE_TEXT_SUMMARY -> SummaryCardHolder(itemView)
            CARD_TYPE_TREATMENT_SUMMARY -> TreatmentCardHolder(itemView)
            CARD_TYPE_ACTIONS -> ActionsCardHolder(itemView)
            CARD_TYPE_CONTACT_INFO -> ContactInfoCardHolder(itemView, analytics)
            CARD_TYPE_PREGNANCY_SUMMARY -> PregnancyCardHolder(itemView)
            CARD_TYPE_INVOICE_SUMMARY -> InvoiceCardHolder(itemView)
            else -> throw IllegalArgumentException("unknown viewType [$viewType]")
        }
    }

    /**
     * Positions passed in range from 0 up to, but not including, getCardCount(), and the adapter
     * reads the provider again on every bind and click.
     */
    interface ExpedientCardProvider {

        fun getCardAtPosition(position: Int): ExpedientCardPresentation

        fun getCardCount(): Int
    }
}
