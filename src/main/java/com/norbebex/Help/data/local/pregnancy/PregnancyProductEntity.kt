/*
 * Room row for one product of a pregnancy, joined to its pregnancy by pregnancyKey.
 */
package com.norbebex.Help.data.local.pregnancy

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "pregnancy_product")
data class PregnancyProductEntity(
    @PrimaryKey val key:String,
    val pregnancyKey:String,
    val genre:String?,
    val name:String?
)
