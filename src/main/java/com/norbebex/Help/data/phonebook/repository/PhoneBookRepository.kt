/*
 * Serves a patient's phone list from the local data source, bridging its coroutine Flow into an
 * RxJava 2 Flowable for Rx callers.
 */
package com.norbebex.Help.data.phonebook.repository

import com.norbebex.Help.data.phonebook.datasource.local.LocalPhoneBookDataSourceContract
import com.norbebex.Help.domain.phonebook.model.PhoneBook
import com.norbebex.Help.domain.phonebook.repository.PhoneBookRepositoryContract
import io.reactivex.Flowable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlowable

class PhoneBookRepository(
    private val localPhoneBookDataSource: LocalPhoneBookDataSourceContract
) : PhoneBookRepositoryContract {
    /**
     * asFlowable keeps it cold: each subscription collects the local Flow afresh.
     */
    override fun getPhoneByPk(pk: String): Flowable<List<PhoneBook>> = getPhoneByPkLocal(pk).asFlowable()

    private fun getPhoneByPkLocal(pk: String): Flow<List<PhoneBook>> =
        localPhoneBookDataSource.getPhoneBookByPatientKey(pk)
}
