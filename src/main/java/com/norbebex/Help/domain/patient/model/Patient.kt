/*
 * Holds one patient's record and moves it between Android components as a Parcelable.
 * writeToParcel writes each field in a fixed order, and the nested Creator reads them back in the
 * same order to rebuild the object. Lists are written as a count followed by each item's own
 * parcel data. Helper methods build initials, full names, a phone map and a lowercase,
 * accent-stripped search token from the name fields. The companion's invoke() gives an all-empty
 * Patient.
 */
package com.norbebex.Help.domain.patient.model

import android.os.Parcel
import android.os.Parcelable
import com.norbebex.Help.domain.invoicelink.model.InvoiceLink
import com.norbebex.Help.domain.phonebook.model.PhoneBook
import com.norbebex.Help.domain.related.model.Related
import com.norbebex.Help.presentation.util.Utils
import kotlinx.parcelize.parcelableCreator

data class Patient (
    val key: String,
    val name: String,
    val lastF: String,
    val lastM: String,
    var mkPatient: String,
    val ouid: String,
    val expedientKey: String,
    val genre:String,
    val birthDate: String,
    val fullAge: String,
    val age: Float,
    var mail: String,
    var hidden: Boolean,
    val registerDate: String,
    val pic: String,
    val weight: Float,
    val consulted: Boolean,
    var photo: String,
    val action: String = "",
    val pregnant: Boolean,
    val pendingPayments: Int,
    val lastConsultation: String,
    val lastUpdateDate: String,
    var related :List<Related> = listOf(),
    var phoneNumbers :List<PhoneBook> = listOf(),
    var pendingInvoices: List<InvoiceLink> = listOf(),
    val nextConsultation: Long,
    val nextEvent: String,
    var patientRelations: List<PatientRelation> = listOf()
): Parcelable{

    /**
     * Returns "" for an empty string instead of throwing, so a blank name part adds nothing to the
     * initials.
     */
    fun String.getFistLetter(): String = if(this.isEmpty()) "" else this.first().toString()

    /**
     * The order is paternal surname, maternal surname, then name. For example, lastF "Lopez",
     * lastM "" and name "Ana" give "LA".
     */
    fun getInitials(): String = "${lastF.getFistLetter()}${lastM.getFistLetter()}${name.getFistLetter()}"

    fun getFullName() = "$lastF $lastM $name"

    fun getReversedFullName() = "$name $lastF $lastM"

    /**
     * A value of 0L means no consultation is scheduled and gives an empty string rather than a
     * formatted date.
     */
    fun nextConsultationFormatted(): String =
        if(nextConsultation != 0L) Utils.longToFormatedDateString(nextConsultation, false) else ""

    /**
     * Keys are the phone type. If two entries share a type, the later one overwrites the earlier
     * one in the map.
     */
    fun getMapPhoneNumbers(): Map<String,String> = HashMap<String,String>(phoneNumbers.size).also { map ->
        phoneNumbers.forEach { map[it.type] = it.number }
    }

    /**
     * Uses the same word order as getFullName, lowercased before accents are removed, so "José"
     * and "jose" give the same token.
     */
    fun getToken(): String =
        Utils.removeAccents("$lastF $lastM $name".lowercase())

    /**
     * The write order is the wire format. Any field added, removed or moved here must change the
     * read order in Creator.createFromParcel in the same way, or every later field is misread.
     * Booleans are written as 1 or 0 ints.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(name)
        parcel.writeString(lastF)
        parcel.writeString(lastM)
        parcel.writeString(mkPatient)
        parcel.writeString(ouid)
        parcel.writeString(expedientKey)
        parcel.writeString(genre)
        parcel.writeString(birthDate)
        parcel.writeString(fullAge)
        parcel.writeFloat(age)
        parcel.writeString(mail)
        parcel.writeInt(if (hidden) 1 else 0)
        parcel.writeString(registerDate)
        parcel.writeString(pic)
        parcel.writeFloat(weight)
        parcel.writeInt(if (consulted) 1 else 0)
        parcel.writeString(photo)
        parcel.writeString(action)
        parcel.writeInt(if (pregnant) 1 else 0)
        parcel.writeInt(pendingPayments)
        parcel.writeString(lastConsultation)
        parcel.writeString(lastUpdateDate)
        // The size is written first so the reader knows how many items to read before the next
        // field begins.
        parcel.writeInt(related.size)
        for (item in related) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(phoneNumbers.size)
        for (item in phoneNumbers) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(pendingInvoices.size)
        for (item in pendingInvoices) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeLong(nextConsultation)
        parcel.writeString(nextEvent)

        parcel.writeInt(patientRelations.size)
        for (item in patientRelations) {
            item.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int  = 0

    class Creator : Parcelable.Creator<Patient> {
        /**
         * The arguments are read in the same order writeToParcel wrote them. The !! throws if a
         * string slot reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): Patient =
            Patient(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                ArrayList<Related>().apply { val size = parcel.readInt(); repeat(size){ add(parcelableCreator<Related>().createFromParcel(parcel)) } },
                ArrayList<PhoneBook>().apply { val size = parcel.readInt(); repeat(size){ add(parcelableCreator<PhoneBook>().createFromParcel(parcel)) } },
                ArrayList<InvoiceLink>().apply { val size = parcel.readInt(); repeat(size){ add(InvoiceLink.CREATOR.createFromParcel(parcel)) } },
                parcel.readLong(),
                parcel.readString()!!,
                ArrayList<PatientRelation>().apply { val size = parcel.readInt(); repeat(size){ add(parcelableCreator<PatientRelation>().createFromParcel(parcel)) } },
            )

        /**
         * Array factory required by Parcelable.Creator. The slots start out null.
         */
        override fun newArray(size: Int): Array<Patient?> =
            arrayOfNulls(size)
    }

    companion object {
        const val PHONE_TYPE_MOVIL = "MOVIL"
        const val PHONE_TYPE_HOME = "HOME"
        const val PHONE_TYPE_OFFICE = "OFFICE"
        const val GENDER_MALE = "MALE"
        const val GENDER_FEMALE = "FEMALE"
        const val GENDER_INTERSEXUAL = "INTERSEXUAL"

        @JvmField
        val CREATOR: Parcelable.Creator<Patient> = Creator()

        /**
         * Lets Patient() build a blank record with empty strings, zeros, false and empty lists.
         * Because nextConsultation is 0L, nextConsultationFormatted returns "".
         */
        operator fun invoke(): Patient =
            Patient("","","","", "","","","","","",0f,"",
                false,"","",0f,false,"","",false,
                0,"","", listOf(), listOf(),listOf(), 0L,"", listOf())
    }

}
