package com.norbebex.Help.data.local.labRequest

import io.reactivex.Completable
import io.reactivex.Flowable

import javax.inject.Inject

/**
 * Repository to interact with [LabRequestEntity] database instances.
 */
class RoomLabRequestRepository @Inject constructor(private val dao: LabRequestEntityDao) {
    /**
     * Saves a single lab request
     */
    fun saveLabRequest(entity: LabRequestEntity): Completable {
        return dao.insert(entity)
    }

    /**
     * Saves a collection of lab requests
     */
    fun saveLabRequests(entities: List<LabRequestEntity>): Completable {
        return dao.insert(entities)
    }

    /**
     * Emits the current rows for relatedKey, then again after each change to the table.
     */
    fun listenRelatedLabRequests(relatedKey: String): Flowable<List<LabRequestEntity>> {
        return dao.listenRelatedLabRequests(relatedKey)
    }

    /**
     * Removes every lab request under relatedKey; completes normally when none match.
     */
    fun removeRelatedLabRequests(relatedKey: String): Completable {
        return dao.deleteRelatedLabRequests(relatedKey)
    }

}
