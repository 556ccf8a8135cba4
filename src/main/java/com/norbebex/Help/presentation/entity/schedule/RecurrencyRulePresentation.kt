/*
 * Describes a recurrence rule and lets it travel through an Android Parcel. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order: frequency name, interval and
 * key, then count, byDay and byMonthDay, each behind a 0/1 presence flag, then untilDate as a
 * Serializable.
 */
package com.norbebex.Help.presentation.entity.schedule

import android.os.Parcel
import android.os.Parcelable

import org.joda.time.LocalDateTime

const val RULE_MIN_INTERVAL = 1

class RecurrencyRulePresentation(
    var frequency: RecurrencyFrequency,
    var interval: Int,
    var key: String? = null,
    var count: Int? = null,
    var byDay: List<Int>? = null,
    var byMonthDay: Int? = null,
    var untilDate: LocalDateTime? = null
) : Parcelable {
    class Creator : Parcelable.Creator<RecurrencyRulePresentation> {
        override fun createFromParcel(parcel: Parcel): RecurrencyRulePresentation {
            // Each nullable value is preceded by a flag: 0 means null, and anything else means the
            // value follows. For byDay, the size is read next and then that many ints.
            return RecurrencyRulePresentation(RecurrencyFrequency.valueOf(parcel.readString()!!), parcel.readInt(), parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else {val size = parcel.readInt()
                    ArrayList<Int>(size).apply { for(i in 0 until size) { add(parcel.readInt()) } }},
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readSerializable() as LocalDateTime?)
        }

        override fun newArray(size: Int): Array<RecurrencyRulePresentation?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecurrencyRulePresentation> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(frequency.name)
        parcel.writeInt(interval)
        parcel.writeString(key)
        // For example, a count of 3 writes 1 and then 3, while a null count writes just 0.
        if(count == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(count!!) }
        byDay.let {
            if(it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for(i in it) {
                    parcel.writeInt(i)
                }
            }
        }
        if(byMonthDay == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(byMonthDay!!) }
        parcel.writeSerializable(untilDate)
    }
}
