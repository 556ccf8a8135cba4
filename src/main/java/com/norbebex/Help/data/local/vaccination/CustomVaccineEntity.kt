/*
 * Room row that stores custom vaccines as JSON text under an mk key.
 */
package com.norbebex.Help.data.local.vaccination

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "custom_vaccines")
data class CustomVaccineEntity(
    @PrimaryKey
    val mk: String,
    val jsonString: String?
)
