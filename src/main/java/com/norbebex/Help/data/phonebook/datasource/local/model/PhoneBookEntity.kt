/*
 * Room row of the PhoneBook table: one phone number for one patient.
 */
package com.norbebex.Help.data.phonebook.datasource.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key lets a number repeat across patients, but only once per patient.
 */
@Entity(tableName = "PhoneBook", primaryKeys = ["number", "idPatient"])
data class PhoneBookEntity(
    @ColumnInfo(name = "number") val number: String,
    @ColumnInfo(name = "idPatient") val idPatient: String,
    @ColumnInfo(name = "type") val type: String,
    @ColumnInfo(name = "mkPhone") val mkPhone: String
)
