/*
 * Dagger module that creates the shared API client and the patient feature's data sources and
 * repository. providesEndpoints turns the injected Retrofit instance into EleonorApiServices,
 * which this module's remote patient source and the remote sources in InvoiceLinkModule and
 * PregnancyModule all consume. The patient repository brings together the remote and local patient
 * sources, the local sources provided by PhoneBookModule, RelatedModule and InvoiceLinkModule, and
 * PreferenceUtils. If one of those modules is left out of the component, Dagger reports a missing
 * binding at build time.
 */
package com.norbebex.Help.di.component

import com.norbebex.Help.data.invoicelink.datasource.local.LocalInvoiceLinkDataSourceContract
import com.norbebex.Help.data.patient.datasource.local.LocalPatientDataSource
import com.norbebex.Help.data.patient.datasource.local.LocalPatientDataSourceContract
import com.norbebex.Help.data.patient.datasource.remote.RemotePatientDataSource
import com.norbebex.Help.data.patient.datasource.remote.RemotePatientDataSourceContract
import com.norbebex.Help.data.patient.repository.PatientRepository
import com.norbebex.Help.data.persistence.EleonorDatabase
import com.norbebex.Help.data.phonebook.datasource.local.LocalPhoneBookDataSourceContract
import com.norbebex.Help.data.related.datasource.local.LocalRelatedDataSourceContract
import com.norbebex.Help.data.remote.EleonorApiServices
import com.norbebex.Help.domain.analytics.AppAnalytics
import com.norbebex.Help.domain.patient.repository.PatientRepositoryContract
import com.norbebex.Help.presentation.util.PreferenceUtils
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object PatientModule {

    @Provides
    @Singleton
    fun providesEndpoints(retrofit: Retrofit): EleonorApiServices {
        return retrofit.create(EleonorApiServices::class.java)
    }

    @Provides
    @Singleton
    fun provideLocalPatientDataSource(
        mRoomDB: EleonorDatabase
    ): LocalPatientDataSourceContract {

        return LocalPatientDataSource(mRoomDB)
    }

    @Provides
    @Singleton
    fun provideRemotePatientDataSource(
        eleonorApi: EleonorApiServices,
        analytics: AppAnalytics
    ): RemotePatientDataSourceContract {
        // Unlike the other remote sources, this one also receives AppAnalytics.
        return RemotePatientDataSource(eleonorApi,analytics)
    }

    /**
     * The repository takes six dependencies, passed positionally; four of them are bindings from
     * other modules.
     */
    @Provides
    @Singleton
    fun providePatientRepository(
        remotePatientDataSourceContract: RemotePatientDataSourceContract,
        localPatientDataSourceContract: LocalPatientDataSourceContract,
        localPhoneBookDataSourceContract: LocalPhoneBookDataSourceContract,
        localRelatedDataSourceContract: LocalRelatedDataSourceContract,
        localInvoiceLinkDataSourceContract: LocalInvoiceLinkDataSourceContract,
        preferenceUtils: PreferenceUtils
    ): PatientRepositoryContract {
        return PatientRepository(
            remotePatientDataSourceContract,
            localPatientDataSourceContract,
            localPhoneBookDataSourceContract,
            localRelatedDataSourceContract,
            localInvoiceLinkDataSourceContract,
            preferenceUtils
        )
    }
}
