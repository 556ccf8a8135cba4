/*
 * Room row for one patient record in the expedients table, keyed by expedientKey; every other
 * column is nullable, and only comments can be reassigned.
 */
package com.norbebex.Help.data.local.patientExpedient

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "expedients")
data class PatientExpedientEntity(
    @PrimaryKey @ColumnInfo(name = "expedientKey") val key: String,
    val allergies: String?,
    val background: String?,
    var comments: String?,
    val recipeIndications: String?,
    val weight: Double?,
    val lastEventTime: Long?,
    val lastEventType: String?
)
