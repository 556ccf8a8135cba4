/*
 * Renders the details of a fixed-dose vaccine into the item_vaccination layout. Shot-date and
 * booster labels are always hidden. A SingleDose vaccine shows only its first dose's date. Any
 * other vaccine gets one check view per dose, plus its last applied and next due dates. Because
 * holders are recycled, every visibility and every dynamic child is reset on each call.
 */
package com.norbebex.Help.presentation.adapter.vaccineCard

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.norbebex.Help.R
import com.norbebex.Help.databinding.ItemVaccinationAppliedCheckBinding
import com.norbebex.Help.databinding.ItemVaccinationBinding
import com.norbebex.Help.domain.model.vaccine.VaccineType
import com.norbebex.Help.presentation.entity.vaccine.VaccinePresentation

/**
 * Vaccine with a fixed number of doses: one check per dose (full when applied), the last applied
 * dose and the next one due; a single-dose vaccine shows only its application date.
 */
class VaccineDosesHolder(itemView: View) : VaccineCardHolder(itemView) {

    private val binding = ItemVaccinationBinding.bind(itemView)

    override fun getVaccineName(): TextView = binding.labelVaccineName

    override fun getVaccineColor(): View = binding.viewColor

    override fun renderDetails(presentation: VaccinePresentation) {
        with(binding) {
            val vaccine = presentation.vaccine
            val placeholder = root.resources.getString(R.string.empty_value_placeholder)
            val single = vaccine.vaccineType is VaccineType.SingleDose

            // These views stay hidden in this holder. They are still set to GONE on each bind.
            labelShotDate.visibility = View.GONE
            labelShotDateValue.visibility = View.GONE
            labelSingleBoosterShot.visibility = View.GONE
            labelSingleBoosterShotValue.visibility = View.GONE
            // The two visibilities are always opposite, so the single-dose labels and the
            // multi-dose group never show together.
            val singleVisibility = if (single) View.VISIBLE else View.GONE
            val multiVisibility = if (single) View.GONE else View.VISIBLE
            labelSingleShot.visibility = singleVisibility
            labelSingleShotValue.visibility = singleVisibility
            layoutAppliedShots.visibility = multiVisibility
            labelLastShot.visibility = multiVisibility
            labelLastShotValue.visibility = multiVisibility
            labelNextShot.visibility = multiVisibility
            labelNextShotValue.visibility = multiVisibility

            if (single) {
                // Both a missing first dose and an empty date string fall back to the placeholder.
                labelSingleShotValue.text = vaccine.doses.firstOrNull()?.applicationDate
                    ?.takeIf { it.isNotEmpty() } ?: placeholder
                return
            }

            // Runs only for multi-dose vaccines, before the dose checks and dates below are read
            // from the same vaccine.
            presentation.estimateDoseDates()
            // Without this, a recycled row would keep its old checks. A two-dose row rebound to a
            // three-dose vaccine would show five.
            layoutAppliedShots.removeAllViews()
            val inflater = LayoutInflater.from(root.context)
            vaccine.doses.forEach { dose ->
                val check = ItemVaccinationAppliedCheckBinding.inflate(inflater, layoutAppliedShots, true)
                // Applied doses are fully opaque. Pending doses are dimmed to 30%.
                check.root.alpha = if (dose.applied) 1f else 0.3f
            }
            labelLastShotValue.text = vaccine.getLastAppliedDose()?.applicationDate
                ?.takeIf { it.isNotEmpty() } ?: placeholder
            // The next due date is written as dd/MM/yyyy. If no dose is left to apply, the
            // placeholder is shown.
            labelNextShotValue.text = vaccine.getNextDoseToApply()?.recommendedDoseDate
                ?.toString("dd/MM/yyyy") ?: placeholder
        }
    }
}
