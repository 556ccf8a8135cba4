package com.norbebex.Help.data.persistence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.norbebex.Help.data.related.datasource.local.model.RelatedEntity

@Dao
interface RelatedEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(relatedEntity: List<RelatedEntity>)

    /**
     * Blocking call; returns an empty list when the patient has no related rows.
     */
    @Query("SELECT * FROM related where related.patient_key=:pk")
    fun getRelatedByPatientKey(pk: String): List<RelatedEntity>
}
