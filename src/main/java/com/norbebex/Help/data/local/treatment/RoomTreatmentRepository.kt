/*
 * Forwards every treatment save, listen and delete call unchanged to the injected DAO, so all
 * behaviour comes from its implementation.
 */
package com.norbebex.Help.data.local.treatment

import io.reactivex.Completable
import io.reactivex.Flowable
import javax.inject.Inject

class RoomTreatmentRepository @Inject constructor(
    private val dao: TreatmentEntityDao
) {
    fun saveTreatment(entity: TreatmentEntity): Completable = dao.insert(entity)

    fun saveTreatments(entities: List<TreatmentEntity>): Completable = dao.insert(entities)

    /**
     * The Flowable can emit again while subscribed, whenever the DAO reports new data for this
     * related key.
     */
    fun listenRelatedTreatments(relatedKey: String): Flowable<List<TreatmentEntity>> = dao.listenRelatedTreatments(relatedKey = relatedKey)

    fun removeRelatedTreatments(relatedKey: String): Completable = dao.deleteRelatedTreatments(relatedKey)
}
