/*
 * Serves cards to an ExpedientCardAdapter from an in-memory list and asks the attached adapter, if
 * any, to redraw everything whenever the list changes.
 */
package com.norbebex.Help.presentation.adapter.expedient

import com.norbebex.Help.presentation.entity.expedient.ExpedientCardPresentation
import javax.inject.Inject

class ExpedientCardProvider @Inject constructor(
) : ExpedientCardAdapter.ExpedientCardProvider {
    var adapter: ExpedientCardAdapter? = null
    var cardList: List<ExpedientCardPresentation> = mutableListOf()
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    override fun getCardCount() = cardList.count()

    override fun getCardAtPosition(position: Int) = cardList[position]

    /**
     * Removes the first card equal to the argument. cardList must hold a MutableList here or the
     * cast throws.
     */
    fun removeCard(card: ExpedientCardPresentation) {
        (cardList as MutableList).remove(card)
        adapter?.notifyDataSetChanged()
    }
}
