/*
 * Vaccine card holder for vaccines with an open-ended list of booster doses. `renderDetails`
 * either shows the "none" label when there are no doses, or shows one shot-date row per dose
 * inside `layoutAppliedShots`. Because holders are rebound, it first grows or shrinks the existing
 * child rows to match the dose count, reusing rows already inflated. It then binds each row's
 * description and date.
 */
package com.norbebex.Help.presentation.adapter.vaccineCard

import android.view.LayoutInflater
import android.widget.TextView
import com.norbebex.Help.R
import com.norbebex.Help.databinding.ItemVaccinationEndlessBinding
import com.norbebex.Help.databinding.ItemVaccinationShotDateBinding
import com.norbebex.Help.presentation.entity.vaccine.VaccinePresentation
import timber.log.Timber
import android.view.View

class EndlessDosesHolder(itemView: View) : VaccineCardHolder(itemView) {

    private val binding = ItemVaccinationEndlessBinding.bind(itemView)

    override fun getVaccineName(): TextView {
        return binding.labelVaccineName
    }

    override fun getVaccineColor(): View {
        return binding.viewColor
    }

    override fun renderDetails(presentation: VaccinePresentation) {
        with (binding) {
            val inflater = LayoutInflater.from(itemView.context)
            val vaccine = presentation.vaccine
            if (vaccine.boosterDoses.isEmpty()) {
                layoutAppliedShots.visibility = View.GONE
                labelShotDateNone.visibility = View.VISIBLE
            } else {
                layoutAppliedShots.visibility = View.VISIBLE
                labelShotDateNone.visibility = View.GONE

                // Adjust number of dates
                val currentChildCount = layoutAppliedShots.childCount
                val currentTracesCount = vaccine.boosterDoses.size
                if (currentTracesCount > currentChildCount) {
                    for (i in currentChildCount + 1..currentTracesCount) {
                        // Passing the container as root attaches the new row directly to
                        // `layoutAppliedShots`.
                        inflater.inflate(R.layout.item_vaccination_shot_date, layoutAppliedShots)
                    }
                } else if (currentTracesCount < currentChildCount) {
                    for (i in currentChildCount - 1 downTo currentTracesCount) {
                        layoutAppliedShots.removeViewAt(i)
                    }
                }

                // After the adjustment this equals the number of booster doses, so
                // `boosterDoses[i]` stays in range.
                val childCount = layoutAppliedShots.childCount
                for (i in 0 until childCount) {
                    val dose = vaccine.boosterDoses[i]
                    try {
                        val doseBinding = ItemVaccinationShotDateBinding.bind(layoutAppliedShots.getChildAt(i))
                        // Vaccines with id "otrasVacunas" label each row with the dose's own id;
                        // all others use the generic applied label.
                        doseBinding.labelShotDescription.text =
                            if (vaccine.id == "otrasVacunas") dose.doseId else doseBinding.labelShotDescription.resources.getString(
                                R.string.vaccine_applied_colon
                            )
                        doseBinding.labelShotDateValue.text = dose.applicationDate
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }
        }
    }
}
