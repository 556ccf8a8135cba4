/*
 * Room DAO for related_list_table with a batch insert and a lookup by patient_key. Both run on the
 * calling thread because neither suspends.
 */
package com.norbebex.Help.data.persistence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.norbebex.Help.data.related.datasource.local.model.RelatedEntity

@Dao
interface RelatedEntityDao {
    @Insert
    fun insertAll(relatedEntity: List<RelatedEntity>)

    @Query("SELECT * FROM related_list_table where related_list_table.patient_key=:pk")
    fun getRelatedByPatientKey(pk: String): List<RelatedEntity>
}
