/*
 * Room access to the vaccination table: insert overwrites a row with the same key, and
 * listenEntity watches one row.
 */
package com.norbebex.Help.data.local.vaccination

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Flowable

@Dao
interface VaccineCardEntityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: VaccineCardEntity): Completable

    /**
     * Unlike the list query for custom vaccines, this single-row Flowable emits nothing while no
     * row matches the key.
     */
    @Query("SELECT * FROM vaccination WHERE `key`=:key LIMIT 1")
    fun listenEntity(key: String): Flowable<VaccineCardEntity>
}
