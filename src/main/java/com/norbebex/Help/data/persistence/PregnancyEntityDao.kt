/*
 * Room DAO for the pregnancies table that mixes RxJava return types with suspend calls. The
 * listener is the only observable query: its Flowable emits again, as PregnancyEntityWrapper
 * lists, whenever the table changes, and it returns only rows with active=1 for the expedient key.
 */
package com.norbebex.Help.data.persistence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.norbebex.Help.data.local.pregnancy.PregnancyEntity
import com.norbebex.Help.data.local.pregnancy.wrapper.PregnancyEntityWrapper
import com.norbebex.Help.data.pregnancy.datasource.local.model.PregnanciesEntity
import io.reactivex.Completable
import io.reactivex.Flowable

@Dao
interface PregnancyEntityDao {
    @Insert
    fun insert(pregnancy: PregnancyEntity): Completable

    @Transaction
    @Insert
    suspend fun insertAll(pregnancy: List<PregnanciesEntity>)

    @Query(
        """ 
        select * 
            from pregnancies as preg
            where preg.expedient_key=:expedientKey and preg.active=1
        """
    )
    fun listenRelatedActivePregnancyAndProducts(expedientKey: String): Flowable<List<PregnancyEntityWrapper>>


    /**
     * Removes every pregnancy of the key, active or not. The Completable finishes without a value.
     */
    @Query("DELETE FROM pregnancies where pregnancies.expedient_key=:expedientKey")
    fun deleteExpedientPregnancies(expedientKey: String): Completable

    /**
     * Both date bounds are exclusive, so a pregnancy whose end_date equals fppInitDate or
     * fppEndDate is left out.
     */
    @Query("SELECT * FROM pregnancies as pregnancies where pregnancies.user_key=:mk and pregnancies.end_date>:fppInitDate AND pregnancies.end_date<:fppEndDate")
    suspend fun getPregnancies(mk: String, fppInitDate: Long, fppEndDate: Long): List<PregnanciesEntity>
}
