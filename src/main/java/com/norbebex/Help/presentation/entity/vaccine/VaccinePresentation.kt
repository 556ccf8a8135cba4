/*
 * Pairs a Vaccine with its label, description, owning Patient and optional CustomVaccine, and
 * parcels them in a fixed field order. Every construction also starts dose-date estimation from
 * the patient's birth date.
 */
package com.norbebex.Help.presentation.entity.vaccine

import android.os.Parcel
import android.os.Parcelable
import com.norbebex.Help.domain.model.vaccine.CustomVaccine
import com.norbebex.Help.domain.model.vaccine.Vaccine
import com.norbebex.Help.domain.patient.model.Patient

data class VaccinePresentation(
    val vaccine: Vaccine,
    val label: String,
    val description: String = "",
    val patient: Patient,
    val customVaccine: CustomVaccine? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<VaccinePresentation> {
        /**
         * Reads fields in the order writeToParcel writes them. Label and description must be
         * non-null in the parcel, or the !! throws. Patient.Creator reads the patient's bytes from
         * the current position.
         */
        override fun createFromParcel(parcel: Parcel) = VaccinePresentation(
            parcel.readSerializable() as Vaccine,
            parcel.readString()!!,
            parcel.readString()!!,
            Patient.Creator().createFromParcel(parcel),
            parcel.readSerializable() as CustomVaccine?
        )

        override fun newArray(size: Int): Array<VaccinePresentation?> = arrayOfNulls(size)
    }


    /**
     * Runs for every instance, including ones built by createFromParcel and by copy().
     */
    init {
        estimateDoseDates()
    }

    fun estimateDoseDates() {
        try {
            // birthDate is converted with toLong before being passed on, and a non-numeric value
            // throws NumberFormatException here.
            vaccine.estimateDoseDates(patient.birthDate.toLong())
        } catch (e: NumberFormatException) {
            // Birth date is not a timestamp; dose dates stay unestimated
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(vaccine)
        parcel.writeString(label)
        parcel.writeString(description)
        patient.writeToParcel(parcel, flags)
        parcel.writeSerializable(customVaccine)
    }
}
