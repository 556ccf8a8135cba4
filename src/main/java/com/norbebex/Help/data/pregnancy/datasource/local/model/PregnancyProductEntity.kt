/*
 * Room row that ties a product to a pregnancy through pregnancyKey, stored as plain text. No
 * foreign key is declared, so Room checks no such link.
 */
package com.norbebex.Help.data.pregnancy.datasource.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The key comes from the caller. Genre and name may be null, unlike any PregnanciesEntity column.
 */
@Entity(tableName = PregnancyProductFields.TABLE_NAME.value)
data class PregnancyProductEntity (

    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = PregnancyProductFields.KEY.value)
    val key: String,

    @ColumnInfo(name = PregnancyProductFields.PREGNANCY_KEY.value)
    val pregnancyKey: String,

    @ColumnInfo(name = PregnancyProductFields.GENRE.value)
    val genre: String?,

    @ColumnInfo(name = PregnancyProductFields.NAME.value)
    val name: String?
)
