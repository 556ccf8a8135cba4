/*
 * Room DAO that writes pregnancy product rows, either a list or a single entity, each as an RxJava
 * Completable.
 */
package com.norbebex.Help.data.local.pregnancy

import androidx.room.Dao
import androidx.room.Insert
import com.norbebex.Help.data.pregnancy.datasource.local.model.PregnancyProductEntity

import io.reactivex.Completable

@Dao
interface PregnancyProductEntityDao {

    @Insert
    fun insert(entities : List<PregnancyProductEntity>) : Completable

    @Insert
    fun insert(entity : PregnancyProductEntity) : Completable
}
