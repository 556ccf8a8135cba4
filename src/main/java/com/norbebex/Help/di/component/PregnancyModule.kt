/*
 * Dagger module for the pregnancy feature. It provides a local source over the Room database and a
 * remote source over the API services obtained from PatientModule. The repository combines both
 * sources with the patient local source. Every binding is @Singleton, so each is created once per
 * component and then reused.
 */
package com.norbebex.Help.di.component

import com.norbebex.Help.data.patient.datasource.local.LocalPatientDataSourceContract
import com.norbebex.Help.data.persistence.EleonorDatabase
import com.norbebex.Help.data.pregnancy.datasource.local.LocalPregnancyDataSource
import com.norbebex.Help.data.pregnancy.datasource.local.LocalPregnancyDataSourceContract
import com.norbebex.Help.data.pregnancy.datasource.remote.RemotePregnancyDataSource
import com.norbebex.Help.data.pregnancy.datasource.remote.RemotePregnancyDataSourceContract
import com.norbebex.Help.data.pregnancy.repository.PregnancyRepository
import com.norbebex.Help.data.remote.EleonorApiServices
import com.norbebex.Help.domain.pregnancy.repository.PregnancyRepositoryContract
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object PregnancyModule {

    @Provides
    @Singleton
    fun provideLocalPregnancyDataSource(
        mRoomDB: EleonorDatabase
    ): LocalPregnancyDataSourceContract {

        return LocalPregnancyDataSource(mRoomDB)
    }

    @Provides
    @Singleton
    fun provideRemotePregnancyDataSource(
        eleonorApi: EleonorApiServices
    ): RemotePregnancyDataSourceContract {

        return RemotePregnancyDataSource(eleonorApi)
    }

    /**
     * Parameters are passed positionally, in the order remote, local, then patient; this differs
     * from InvoiceLinkModule, where the local source comes first.
     */
    @Provides
    @Singleton
    fun providePregnancyRepository(
        remotePregnancyDataSource: RemotePregnancyDataSourceContract,
        localPregnancyDataSource: LocalPregnancyDataSourceContract,
        localPatientDataSource: LocalPatientDataSourceContract
    ): PregnancyRepositoryContract {
        return PregnancyRepository(
            remotePregnancyDataSource,
            localPregnancyDataSource,
            localPatientDataSource
        )
    }

}
