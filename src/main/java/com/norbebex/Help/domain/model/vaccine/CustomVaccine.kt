/*
 * Describes a user-defined vaccine as a serializable data class and shares limits for dose counts
 * and age groups.
 */
package com.norbebex.Help.domain.model.vaccine

import java.io.Serializable

data class CustomVaccine(
    var oldNameVaccine:String = "",
    var preventsVaccine: String,
    var hexcolor: String,
    var noteVaccine: String,
    var nameVaccine: String,
    var numberDosisVaccine: String,
    var oldDosisVaccine: String = "",
    var onlyPatient: Boolean,
    var allPatients: Boolean,
    var ageRangeVaccine: String,
    var colorVaccine: String,
    var pk: String?
    ):Serializable{

    companion object {
        val requiredDosesRange = 1..6
        /**
         * Ranges touch but never overlap, so every Int age matches exactly one entry: age 15 falls
         * in 11..19, number 2, and negative ages fall in the "all" entry.
         */
        val ageRanges = listOf(
            VaccineAgeRange(0, "all", Int.MIN_VALUE..-1),
            VaccineAgeRange(1, "0-10", 0..10),
            VaccineAgeRange(2, "11-19", 11..19),
            VaccineAgeRange(3, "20-64", 20..64),
            VaccineAgeRange(4, "65+", 65..Int.MAX_VALUE)
        )

    }
}
