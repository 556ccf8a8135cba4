/*
 * Immutable invoice link model that implements Parcelable by hand, so it can be passed in Android
 * bundles and intents.
 */
package com.norbebex.Help.domain.invoicelink.model

import android.os.Parcel
import android.os.Parcelable

data class InvoiceLink(
    val key: String,
    val pk: String,
    val mk: String,
    val amount: Float,
    val status: String,
    val statusLabel: String,
    val creationDate: String,
    val conceptLabel: String
    ) : Parcelable {

    /**
     * The fields are written in a fixed order, and createFromParcel reads them back in exactly
     * that order; reordering either side would corrupt the values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(pk)
        parcel.writeString(mk)
        parcel.writeFloat(amount)
        parcel.writeString(status)
        parcel.writeString(statusLabel)
        parcel.writeString(creationDate)
        parcel.writeString(conceptLabel)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<InvoiceLink> {
        override fun createFromParcel(parcel: Parcel): InvoiceLink {
            // Each !! throws a NullPointerException if the parcel holds a null string where a
            // non-null field is expected.
            return InvoiceLink(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InvoiceLink?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceLink> = Creator()
    }
}
