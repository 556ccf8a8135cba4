/*
 * Room access to pregnancy rows tied to an expedient via the expedient_pregnancy link table, using
 * RxJava types.
 */
package com.norbebex.Help.data.local.pregnancy

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.norbebex.Help.data.local.pregnancy.wrapper.PregnancyEntityWrapper
import io.reactivex.Completable
import io.reactivex.Flowable

@Dao
interface PregnancyEntityDao {

    /**
     * Deletes only pregnancies linked to this expedient that were created after their link; a
     * pregnancy created at or before its link stays.
     */
    @Query("DELETE FROM pregnancy_entity pregnancy WHERE EXISTS (SELECT expedient FROM expedient_pregnancy expedient" +
            " WHERE pregnancy.`key`=expedient.pregnancyKey AND pregnancy.createdAt>expedient.createdAt " +
            "AND expedient.expedientKey =:expedientKey)")
    fun deleteExpedientPregnancies(expedientKey:String):Completable

    /**
     * A row whose key already exists is replaced, not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity:PregnancyEntity):Completable

    /**
     * Re-emits whenever the queried tables change.
     */
    @Transaction
    @Query("SELECT * FROM expedient_pregnancy expedient INNER JOIN pregnancy_entity pregnancy " +
            "ON expedient.pregnancyKey=pregnancy.`key` WHERE pregnancy.active=1 AND expedient.expedientKey =:expedientKey")
    fun listenRelatedActivePregnancyAndProducts(expedientKey:String):Flowable<List<PregnancyEntityWrapper>>

}
