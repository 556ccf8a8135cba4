/*
 * Stores patients' phone numbers in the Room database and reads them back by patient key,
 * converting between the domain PhoneBook model and PhoneBookEntity through the mapper extensions.
 * Both operations are cold flows, so no database work happens until a collector subscribes.
 */
package com.norbebex.Help.data.phonebook.datasource.local

import com.norbebex.Help.data.persistence.EleonorDatabase
import com.norbebex.Help.data.phonebook.datasource.local.mapper.toPhoneBook
import com.norbebex.Help.data.phonebook.datasource.local.mapper.toPhoneBookEntity
import com.norbebex.Help.domain.patient.model.Patient
import com.norbebex.Help.domain.phonebook.model.PhoneBook
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class LocalPhoneBookDataSource(
    private val mRoomDB: EleonorDatabase
) : LocalPhoneBookDataSourceContract {

    override fun savePhoneBook(patientList: List<Patient>, mk: String): Flow<Unit> {
        return flow {
            for (patient in patientList) {
                try {
                    // A patient is skipped without logging when its key, the shared mk value or
                    // its phone list is empty; if mk is empty nothing is stored, yet Unit is still
                    // emitted.
                    if (patient.key.isNotEmpty() && mk.isNotEmpty() && patient.phoneNumbers.isNotEmpty()) {
                        mRoomDB.phoneBookEntityDao()
                            .insertAll(
                                patient.phoneNumbers.toPhoneBookEntity(
                                    patient.key,
                                    mk
                                )
                            )
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown before the general catch so that cancelling the
                    // collector stops the loop instead of being logged and ignored.
                    throw e
                } catch (e: Exception) {
                    Timber.e(e, "savePhoneToDatabase: ")
                }
            }
            // Unit is emitted once after every patient has been attempted; a failed insert for
            // one patient is logged and does not stop the others.
            emit(Unit)
        }
    }

    override fun getPhoneBookByPatientKey(pk: String): Flow<List<PhoneBook>> {
        return flow {
            // Each collection runs the query once and emits a single snapshot list.
            val list = mRoomDB.phoneBookEntityDao().getPhoneByPatientKey(pk).toPhoneBook()
            emit(list)
        }
    }

}
