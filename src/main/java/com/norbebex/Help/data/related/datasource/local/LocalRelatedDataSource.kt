/*
 * Stores and reads patients' related records through the database's related-entity DAO, wrapping
 * each operation in a cold flow that runs only when collected.
 */
package com.norbebex.Help.data.related.datasource.local

import com.norbebex.Help.data.persistence.EleonorDatabase
import com.norbebex.Help.data.related.datasource.local.mapper.toRelated
import com.norbebex.Help.data.related.datasource.local.mapper.toRelatedEntity
import com.norbebex.Help.domain.patient.model.Patient
import com.norbebex.Help.domain.related.model.Related
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class LocalRelatedDataSource(
    private val mRoomDB: EleonorDatabase
) : LocalRelatedDataSourceContract {
    override fun saveRelated(
        patientList: List<Patient>,
        mk: String
    ): Flow<Unit> = flow {
        try {
            patientList.forEach {
                // Patients with an empty key are skipped, and an empty mk skips every insert while
                // Unit is still emitted.
                if (it.key.isNotEmpty() && mk.isNotEmpty()) {
                    mRoomDB.relatedEntityDao().insertAll(
                        it.related.toRelatedEntity(mk)
                    )
                }
            }
            // Emits once, only after every patient has been processed.
            emit(Unit)
        } catch (ex: Exception) {
            Timber.e(ex, "saveRelated: ")
            // Errors are logged and rethrown, so collectors see the failure.
            throw ex
        }
    }

    /**
     * Emits a single list: the entities the DAO returns for pk, mapped back to domain objects.
     */
    override fun getRelatedByPatient(pk: String): Flow<List<Related>> = flow {
        emit(
            mRoomDB.relatedEntityDao()
                .getRelatedByPatientKey(pk)
                .toRelated()
        )
    }
}
