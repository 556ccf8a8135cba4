/*
 * Room DAO for the diagnostic table. Inserts replace any row with the same key, while reads and
 * deletes act on every row whose relatedKey matches, ignoring case through the column's NOCASE
 * collation.
 */
package com.norbebex.Help.data.local.diagnostic

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Flowable

@Dao
interface DiagnosticEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: DiagnosticEntity): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entities: List<DiagnosticEntity>): Completable

    /**
     * The Flowable emits the whole key-ordered list again each time the diagnostic table changes.
     */
    @Query("SELECT * FROM diagnostic WHERE relatedKey = :relatedKey ORDER BY `key`")
    fun listenRelatedDiagnostics(relatedKey: String): Flowable<List<DiagnosticEntity>>

    @Query("DELETE FROM diagnostic WHERE relatedKey = :relatedKey")
    fun deleteRelatedDiagnostics(relatedKey: String): Completable
}
