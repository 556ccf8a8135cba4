/*
 * Fills a treatment-type expedient card. The view binding is captured when the card's stub layout
 * is inflated, and updateInfo then writes the last consultation's date, a colored type badge and
 * one text row per named medicine. The badge and the treatment list are reset on every bind,
 * because a recycled holder keeps whatever the previous card left in its views. Cards of any other
 * presentation type are ignored.
 */
package com.norbebex.Help.presentation.adapter.expedient

import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.norbebex.Help.R
import com.norbebex.Help.databinding.ItemExpedientCardTreatmentBinding
import com.norbebex.Help.domain.model.Treatment
import com.norbebex.Help.domain.model.consultation.TreatmentHolder
import com.norbebex.Help.presentation.entity.expedient.ExpedientCardPresentation
import com.norbebex.Help.presentation.entity.expedient.TreatmentCardPresentation
import com.norbebex.Help.presentation.util.Utils

class TreatmentCardHolder(itemView: View) :
    ExpedientCardHolder(itemView, R.layout.item_expedient_card_treatment) {

    /**
     * Set only in onViewInflated and read by updateInfo, so updateInfo must not run before the
     * stub is inflated, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ItemExpedientCardTreatmentBinding

    override fun onViewInflated(stub: ViewStub, inflated: View) {
        binding = ItemExpedientCardTreatmentBinding.bind(inflated)
    }

    override fun updateInfo(card: ExpedientCardPresentation) {

        if (card !is TreatmentCardPresentation) {
            return
        }

        binding.run {

            val lastConsultation = card.lastConsultation

            lblDate.text = lastConsultation.dateString
            colorizeLblIcon(lblIcon, lastConsultation.type)

            // Rows are built only when the consultation carries treatments and that list is
            // non-null and non-empty. Any other case clears rows left by an earlier bind and shows
            // the empty label instead.
            if (lastConsultation is TreatmentHolder && lastConsultation.treatments.isNullOrEmpty().not()) {
                addTreatments(layoutTreatmentsHolder, lastConsultation.treatments)
                lblNoTreatments.visibility = View.GONE
            }
            else {
                layoutTreatmentsHolder.removeAllViews()
                lblNoTreatments.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Maps a consultation type code to a background and text color pair, and shows the code itself
     * as the badge text. For example, "U" gives a cosmos background with carnation text.
     */
    private fun colorizeLblIcon(lblIcon: TextView, consultationType: String) {

        val colorBgId: Int
        val colorTextId: Int

        // An unknown type hides lblIcon, so it never shows the text and colors of the previous
        // bind.
        when (consultationType) {
            "M" -> {
                colorBgId = R.color.algae_green
                colorTextId = R.color.mountain_meadow
            }
            "Cir" -> {
                colorBgId = R.color.charlotte
                colorTextId = R.color.picton_blue
            }
            "U" -> {
                colorBgId = R.color.cosmos
                colorTextId = R.color.carnation
            }
            "H" -> {
                colorBgId = R.color.moon_raker
                colorTextId = R.color.blue_marguerite
            }
            "C" -> {
                colorBgId = R.color.swans_down
                colorTextId = R.color.caribbean_green
            }
            else -> {
                lblIcon.visibility = View.INVISIBLE
                return
            }
        }

        lblIcon.visibility = View.VISIBLE
        lblIcon.text = consultationType
        // The tint is built from the view's current background drawable, and the result replaces
        // that background.
        lblIcon.background = Utils.tintDrawable(lblIcon.context, lblIcon.background, colorBgId)
        lblIcon.setTextColor( ContextCompat.getColor(lblIcon.context, colorTextId))
    }

    private fun addTreatments(holder: LinearLayout, treatments: List<Treatment>) {

        // Clearing first keeps rows from a previous bind from piling up when the holder is reused.
        holder.removeAllViews()

        treatments.forEach { treatment ->

            if (treatment.medicine != null && treatment.medicine!!.medicamento.isNullOrEmpty().not()) {

                val spannableString = SpannableStringBuilder()

                spannableString.append(Utils.textColorText(treatment.medicine!!.medicamento, true))

                // With medicine "A" and prescription "B" the row reads "A - B". With an empty
                // prescription it reads only "A", with no separator.
                if (treatment.prescription.isNullOrEmpty().not()) {
                    spannableString.append(" - ")
                    spannableString.append(Utils.textColorText(treatment.prescription, false))
                }

                // Each row spans the holder's width, wraps its height and is added in list order.
                TextView(holder.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    setText(spannableString, TextView.BufferType.SPANNABLE)
                }.also { textView ->
                    holder.addView(textView)
                }
            }
        }
    }
}
