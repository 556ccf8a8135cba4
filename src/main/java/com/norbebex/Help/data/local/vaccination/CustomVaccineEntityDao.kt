package com.norbebex.Help.data.local.vaccination

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Flowable

@Dao
interface CustomVaccineEntityDao {

    /**
     * REPLACE overwrites any row with the same mk, swapping in its whole array.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: CustomVaccineEntity): Completable

    /**
     * Emits again on every table change; the list is empty while no row exists.
     */
    @Query("SELECT * FROM custom_vaccines WHERE mk=:mk LIMIT 1")
    fun listenEntity(mk: String): Flowable<List<CustomVaccineEntity>>
}
