/*
 * Defines the Room row stored in pregnancy_table. Each row is one pregnancy, tied to an expedient
 * through expedientKey. The three date-like values fpp, fppu and fur are each kept twice, as a
 * nullable Long and as a nullable String column.
 */
package com.norbebex.Help.data.local.pregnancy

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows are identified by the String key, not by the Long id column. The active flag defaults to
 * false when it is not passed.
 */
@Entity(tableName = "pregnancy_table")
data class PregnancyEntity(
    @PrimaryKey @ColumnInfo(name = "pregnancy_key") val key: String,
    @ColumnInfo(name = "pregnancy_id") val id: Long,
    @ColumnInfo(name = "expedient_key") val expedientKey: String,
    @ColumnInfo(name = "pregnancy_mk") val mk: String,
    @ColumnInfo(name = "active") val active: Boolean = false,
    @ColumnInfo(name = "fpp") val fpp: Long?,
    @ColumnInfo(name = "fpp_string") val fppString: String?,
    @ColumnInfo(name = "fppu") val fppu: Long?,
    @ColumnInfo(name = "fppu_string") val fppuString: String?,
    @ColumnInfo(name = "fur") val fur: Long?,
    @ColumnInfo(name = "fur_string") val furString: String?,
    @ColumnInfo(name = "gestational_age") val gestationalAge: String?,
    @ColumnInfo(name = "husband") val husband: String?,
    @ColumnInfo(name = "notes") val notes: String?,
    @ColumnInfo(name = "trimester") val trimester: String?,
    @ColumnInfo(name = "type") val type: String?
)
