/*
 * Thin pass-through over DiagnosticEntityDao. Each method returns the DAO's Completable or
 * Flowable unchanged, so no database work runs until the caller subscribes, and the caller picks
 * the thread.
 */
package com.norbebex.Help.data.local.diagnostic

import io.reactivex.Completable
import io.reactivex.Flowable

import javax.inject.Inject

/**
 * Repository to interact with [DiagnosticEntity] database instances.
 */
class RoomDiagnosticRepository @Inject constructor(private val dao: DiagnosticEntityDao) {
    /**
     * Saves a single diagnostic
     */
    fun saveDiagnostic(entity: DiagnosticEntity): Completable {
        return dao.insert(entity)
    }

    /**
     * Saves a collection of diagnostics
     */
    fun saveDiagnostics(entities: List<DiagnosticEntity>): Completable {
        return dao.insert(entities)
    }

    /**
     * Stays subscribed and emits a fresh list on every change to the diagnostic table until it is
     * disposed.
     */
    fun listenRelatedDiagnostics(relatedKey: String): Flowable<List<DiagnosticEntity>> {
        return dao.listenRelatedDiagnostics(relatedKey)
    }

    fun removeRelatedDiagnostics(relatedKey: String): Completable {
        return dao.deleteRelatedDiagnostics(relatedKey)
    }

}
