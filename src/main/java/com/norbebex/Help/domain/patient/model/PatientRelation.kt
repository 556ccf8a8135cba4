/*
 * Pairs a related Patient with a relation code and turns that code into a Spanish display label.
 * Parcelize generates the Parcelable code, so an instance can be written to a Parcel along with
 * its Patient.
 */
package com.norbebex.Help.domain.patient.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PatientRelation(
        val relationType: String,
        val related: Patient
): Parcelable {

    companion object {

        const val TYPE_MOTHER = "MOTHER"
        const val TYPE_OTHER = "OTHER"
        const val TYPE_GRAND_MOTHER = "GRAND_MOTHER"
        const val TYPE_GRAND_FATHER = "GRAND_FATHER"
        const val TYPE_FATHER = "FATHER"
        const val TYPE_BROTHER = "BROTHER"
    }

    /**
     * Matches relationType exactly against the TYPE_ constants. An unknown or differently cased
     * code, such as "mother", returns an empty string instead of failing.
     */
    fun getRelationName(): String {
        return when (this.relationType) {
            PatientRelation.TYPE_MOTHER -> "Madre"
            PatientRelation.TYPE_GRAND_MOTHER -> "Abuela"
            PatientRelation.TYPE_GRAND_FATHER -> "Abuelo"
            PatientRelation.TYPE_FATHER -> "Padre"
            PatientRelation.TYPE_BROTHER -> "Hermano"
            PatientRelation.TYPE_OTHER -> "Otro"
            else -> ""
        }
    }
}
