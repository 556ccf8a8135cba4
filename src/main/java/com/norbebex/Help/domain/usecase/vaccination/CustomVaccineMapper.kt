/*
 * Turns a CustomVaccine into a Vaccine for the card. It copies id, color and note from its fields
 * and derives the dose count, the doses and the type from numberDosisVaccine.
 */
package com.norbebex.Help.domain.usecase.vaccination

import com.norbebex.Help.domain.model.vaccine.CustomVaccine
import com.norbebex.Help.domain.model.vaccine.DoseId
import com.norbebex.Help.domain.model.vaccine.DoseRecommendation
import com.norbebex.Help.domain.model.vaccine.Vaccine
import com.norbebex.Help.domain.model.vaccine.VaccineDose
import com.norbebex.Help.domain.model.vaccine.VaccineType
import javax.inject.Inject

/**
 * Builds the card vaccine of a custom vaccine: one dose per DoseId.Ordered entry up to its
 * dose count, with no recommendation.
 */
class CustomVaccineMapper @Inject constructor() {

    fun map(customVaccine: CustomVaccine): Vaccine {
        // Text that is not a plain integer, such as "abc" or " 3", becomes 1. For example, "3"
        // gives 3 doses and MultiDose, "1" gives SingleDose, and "0" gives no doses but still
        // MultiDose.
        val doseCount = customVaccine.numberDosisVaccine.toIntOrNull() ?: 1
        return Vaccine(
            id = customVaccine.nameVaccine,
            color = customVaccine.colorVaccine,
            requiredDoses = doseCount,
            doses = DoseId.Ordered.take(doseCount).map {
                VaccineDose(doseId = it, noteId = customVaccine.noteVaccine, recommendation = DoseRecommendation.None)
            },
            vaccineType = if (doseCount == 1) VaccineType.SingleDose else VaccineType.MultiDose,
            noteId = customVaccine.noteVaccine
        )
    }
}
