/*
 * Room row for a lab request, looked up by a case-insensitive relatedKey; the List<String> studies
 * column needs a Room type converter.
 */
package com.norbebex.Help.data.local.labRequest

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "labrequest")
data class LabRequestEntity(
    @PrimaryKey val key: String,
    @ColumnInfo(collate = ColumnInfo.NOCASE, index = true) val relatedKey: String ,
    val diagnostic: String?,
    val notes: String?,
    val order: String?,
    val studies: List<String>?,
    val type: String?
)
