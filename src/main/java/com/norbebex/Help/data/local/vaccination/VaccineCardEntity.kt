/*
 * Room row holding one vaccine card's JSON, keyed by mk and pk concatenated.
 */
package com.norbebex.Help.data.local.vaccination

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "vaccination")
data class VaccineCardEntity(
    @PrimaryKey
    val key: String,
    val pk: String,
    val mk: String,
    val jsonString: String?
)
