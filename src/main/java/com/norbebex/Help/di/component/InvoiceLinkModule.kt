/*
 * Dagger module that builds the invoice link data layer as singletons: a local source over the
 * Room database and a remote source over the API services. Dagger resolves the repository's
 * arguments by type. It passes both sources to the repository, together with the patient local
 * source that PatientModule provides. The API services themselves also come from PatientModule, so
 * both modules must be installed in the same component.
 */
package com.norbebex.Help.di.component

import com.norbebex.Help.data.invoicelink.datasource.local.LocalInvoiceLinkDataSource
import com.norbebex.Help.data.invoicelink.datasource.local.LocalInvoiceLinkDataSourceContract
import com.norbebex.Help.data.invoicelink.datasource.remote.RemoteInvoiceLinkDataSource
import com.norbebex.Help.data.invoicelink.datasource.remote.RemoteInvoiceLinkDataSourceContract
import com.norbebex.Help.data.invoicelink.repository.InvoiceLinkRepository
import com.norbebex.Help.data.patient.datasource.local.LocalPatientDataSourceContract
import com.norbebex.Help.data.persistence.EleonorDatabase
import com.norbebex.Help.data.remote.EleonorApiServices
import com.norbebex.Help.domain.invoicelink.repository.InvoiceLinkRepositoryContract
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object InvoiceLinkModule {

    @Provides
    @Singleton
    fun provideLocalInvoiceLinkDataSource(
        mRoomDB: EleonorDatabase
    ): LocalInvoiceLinkDataSourceContract {

        return LocalInvoiceLinkDataSource(mRoomDB)
    }

    /**
     * Dagger matches providers by return type, not by method name, so the missing "provide" prefix
     * does not change how this binding is found.
     */
    @Provides
    @Singleton
    fun remoteInvoiceLinkDataSourceContract(eleonorApi: EleonorApiServices): RemoteInvoiceLinkDataSourceContract{
        return RemoteInvoiceLinkDataSource(eleonorApi)
    }

    @Provides
    @Singleton
    fun provideInvoiceLinkRepository(
        localInvoiceLinkDataSourceContract: LocalInvoiceLinkDataSourceContract,
        remoteInvoiceLinkDataSourceContract: RemoteInvoiceLinkDataSourceContract,
        localPatientDataSourceContract: LocalPatientDataSourceContract
    ): InvoiceLinkRepositoryContract {

        // Constructor arguments are positional, so the order local invoice, remote invoice, local
        // patient must match InvoiceLinkRepository's parameter order.
        return InvoiceLinkRepository(
            localInvoiceLinkDataSourceContract,
            remoteInvoiceLinkDataSourceContract,
            localPatientDataSourceContract
        )
    }
}
