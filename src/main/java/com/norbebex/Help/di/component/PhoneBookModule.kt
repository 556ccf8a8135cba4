/*
 * Dagger module that provides the phone book local data source over the Room database and wraps it
 * in a singleton repository. The same local source is also injected into PatientRepository by
 * PatientModule, so both repositories share one instance.
 */
package com.norbebex.Help.di.component

import com.norbebex.Help.data.persistence.EleonorDatabase
import com.norbebex.Help.data.phonebook.datasource.local.LocalPhoneBookDataSource
import com.norbebex.Help.data.phonebook.datasource.local.LocalPhoneBookDataSourceContract
import com.norbebex.Help.data.phonebook.repository.PhoneBookRepository
import com.norbebex.Help.domain.phonebook.repository.PhoneBookRepositoryContract
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object PhoneBookModule {

    @Provides
    @Singleton
    fun provideLocalPhoneBookDataSource(
        mRoomDB: EleonorDatabase
    ): LocalPhoneBookDataSourceContract {

        return LocalPhoneBookDataSource(mRoomDB)
    }

    @Provides
    @Singleton
    fun providePhoneBookRepository(
        localPhoneBookDataSourceContract: LocalPhoneBookDataSourceContract
    ): PhoneBookRepositoryContract {
        // The phone book repository depends only on the local source.
        return PhoneBookRepository(localPhoneBookDataSourceContract)
    }
}
