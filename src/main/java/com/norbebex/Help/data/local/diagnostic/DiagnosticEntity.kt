/*
 * Room row for the diagnostic table; relatedKey is indexed with NOCASE collation, so lookups by it
 * ignore letter case.
 */
package com.norbebex.Help.data.local.diagnostic

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "diagnostic")
data class DiagnosticEntity(
    @PrimaryKey val key: String,
    @ColumnInfo(collate = ColumnInfo.NOCASE, index = true) val relatedKey: String ,
    val initiation: Long?,
    val name: String?
)
