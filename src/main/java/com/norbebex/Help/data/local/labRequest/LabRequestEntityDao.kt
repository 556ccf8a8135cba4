/*
 * Room DAO for the labrequest table. Inserts overwrite rows that share a key, and the query and
 * delete act on every row whose relatedKey matches, ignoring case through NOCASE collation.
 */
package com.norbebex.Help.data.local.labRequest

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Flowable

@Dao
interface LabRequestEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: LabRequestEntity): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entities: List<LabRequestEntity>): Completable

    /**
     * Emits the key-ordered list again after each change to the labrequest table.
     */
    @Query("SELECT * FROM labrequest WHERE relatedKey = :relatedKey ORDER BY `key`")
    fun listenRelatedLabRequests(relatedKey: String): Flowable<List<LabRequestEntity>>

    @Query("DELETE FROM labrequest WHERE relatedKey = :relatedKey")
    fun deleteRelatedLabRequests(relatedKey: String): Completable
}
