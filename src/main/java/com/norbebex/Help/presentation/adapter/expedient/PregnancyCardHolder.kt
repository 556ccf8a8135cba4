/*
 * Pregnancy card holder: it binds the pregnancy content layout when the base class inflates it,
 * then fills gestational age, fppString, trimester, type, husband and notes from a
 * PregnancyCardPresentation, showing a placeholder for missing values. Products are rebuilt as one
 * inflated row each inside a LinearLayout.
 */
package com.norbebex.Help.presentation.adapter.expedient

import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import com.norbebex.Help.R
import com.norbebex.Help.databinding.ItemExpedientCardPregnancyBinding
import com.norbebex.Help.databinding.ItemExpedientCardPregnancyProductBinding
import com.norbebex.Help.domain.pregnancy.model.PregnancyProduct
import com.norbebex.Help.presentation.entity.expedient.ExpedientCardPresentation
import com.norbebex.Help.presentation.entity.expedient.PregnancyCardPresentation

class PregnancyCardHolder(
    itemView: View
) : ExpedientCardHolder(itemView, R.layout.item_expedient_card_pregnancy) {
    private lateinit var binding: ItemExpedientCardPregnancyBinding

    override fun onViewInflated(stub: ViewStub, inflated: View) {
        binding = ItemExpedientCardPregnancyBinding.bind(inflated)
    }

    override fun updateInfo(card: ExpedientCardPresentation) {
        if(card !is PregnancyCardPresentation) return
        binding.run {
            with(itemView.context) {
                // Resolved once and reused for every null or unknown field below.
                val emptyValuePlaceholder = getString(R.string.empty_value_placeholder)
                with(card.pregnancy) {
                    lblGestationAgeValue.text = gestationalAge ?: emptyValuePlaceholder
                    lblFppValue.text = fppString
                    lblTrimesterValue.text = trimester ?: emptyValuePlaceholder
                    // Only the exact codes ASSISTED and SPONTANEOUS map to labels. Any other
                    // value, including null or a lowercase code, shows the placeholder.
                    lblPregnancyTypeValue.text =
                        when(type) {
                            "ASSISTED" -> getString(R.string.assisted)
                            "SPONTANEOUS" -> getString(R.string.spontaneous)
                            else -> emptyValuePlaceholder
                        }
                    lblHusbandValue.text = this.husband ?: emptyValuePlaceholder
                    // Empty notes hide both the label and the value. The placeholder is still set
                    // but stays unseen while hidden.
                    if (this.notes.isEmpty()) {
                        lblNotes.visibility = View.GONE
                        lblNotesValue.visibility = View.GONE
                        lblNotesValue.text = emptyValuePlaceholder
                    }
                    else {
                        lblNotes.visibility = View.VISIBLE
                        lblNotesValue.visibility = View.VISIBLE
                        lblNotesValue.text = this.notes
                    }
                    // Null and empty product lists both clear the rows, so a recycled card does
                    // not keep another record's products.
                    this.products.let {
                        if (!it.isNullOrEmpty())
                            updatePregnancyProducts(layoutPregnancyProducts, it)
                        else
                            layoutPregnancyProducts.removeAllViews()
                    }
                }
            }
        }
    }

    private fun updatePregnancyProducts(
        layout: LinearLayout,
        pregnancyProducts: List<PregnancyProduct>
    ) {
        // Clearing first stops repeated binds from stacking duplicate rows.
        layout.removeAllViews()
        layout.context.run {
            val inflater = LayoutInflater.from(this)
            val emptyValuePlaceholder = getString(R.string.empty_value_placeholder)
            pregnancyProducts.forEach {
                // With attachToParent true, each row is appended to the layout in list order.
                val productBinding = ItemExpedientCardPregnancyProductBinding.inflate(inflater, layout, true)

                productBinding.lblBabyValue.text = it.name

                // Unrecognised or null gender codes fall back to the placeholder; for example,
                // "male" in lowercase shows it.
                productBinding.lblGenderValue.text = when(it.genre) {
                    "MALE" -> getString(R.string.male)
                    "FEMALE" -> getString(R.string.female)
                    "UNDEFINED" -> getString(R.string.undefined)
                    "SURPRISE" -> getString(R.string.surprise)
                    else -> emptyValuePlaceholder
                }
            }
        }
    }
}
