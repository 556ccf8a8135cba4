/*
 * Reactive storage contract for treatments. Inserts and deletes finish as Completable, and reads
 * under a related key are a Flowable.
 */
package com.norbebex.Help.data.local.treatment

import io.reactivex.Completable
import io.reactivex.Flowable

interface TreatmentEntityDao {
    fun insert(entity: TreatmentEntity): Completable

    fun insert(entities: List<TreatmentEntity>): Completable

    fun listenRelatedTreatments(relatedKey: String): Flowable<List<TreatmentEntity>>

    fun deleteRelatedTreatments(relatedKey: String): Completable
}
