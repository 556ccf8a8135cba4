/*
 * Room access to the expedients table: insert writes one row and replaces any row with the same
 * key, and the query streams the row for one key.
 */
package com.norbebex.Help.data.local.patientExpedient

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Flowable

@Dao
interface PatientExpedientEntityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: PatientExpedientEntity): Completable

    @Query("SELECT * FROM expedients where expedientKey = :key")
    fun listenPatientExpedient(key: String): Flowable<PatientExpedientEntity>

}
