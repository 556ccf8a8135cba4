/*
 * Parcelable phone entry linked to a patient id; mkPhone stays mutable and starts empty.
 */
package com.norbebex.Help.domain.phonebook.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneBook(
        val number: String,
        val type: String,
        val idPatient : String,
        var mkPhone: String = ""
): Parcelable
