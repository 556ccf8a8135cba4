/*
 * Immutable value of five non-null strings, made Parcelable by Parcelize so it can travel between
 * Android components.
 */
package com.norbebex.Help.domain.related.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Related(
        val id: String,
        val patientKey: String,
        val relatedKey: String,
        val relationType: String,
        val medicKey: String
): Parcelable
