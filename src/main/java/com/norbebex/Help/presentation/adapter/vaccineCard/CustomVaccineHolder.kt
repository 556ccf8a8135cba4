/*
 * Vaccine card holder for the alternate item layout. It gives the base class its name label and
 * colour strip, and fills the detail line with the vaccine's required dose count.
 */
package com.norbebex.Help.presentation.adapter.vaccineCard

import android.view.View
import android.widget.TextView
import com.norbebex.Help.R
import com.norbebex.Help.databinding.ItemVaccinationAlternateBinding
import com.norbebex.Help.presentation.entity.vaccine.VaccinePresentation

class CustomVaccineHolder(itemView: View) : VaccineCardHolder(itemView) {

    private val binding = ItemVaccinationAlternateBinding.bind(itemView)

    override fun getVaccineName(): TextView {
        return binding.lblVaccineName
    }

    override fun getVaccineColor(): View {
        return binding.viewColor
    }

    override fun renderDetails(presentation: VaccinePresentation) {
        // The dose count is passed as the format argument of the string resource.
        binding.lblVaccineType.text = binding.lblVaccineType.resources.getString(
            R.string.vaccine_alternate_required_doses_value,
            presentation.vaccine.requiredDoses
        )
    }
}
