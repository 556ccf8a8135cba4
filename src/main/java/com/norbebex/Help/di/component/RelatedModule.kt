/*
 * Dagger module that provides only the related-data local source over the Room database, as a
 * singleton; in the code shown, its only consumer is PatientRepository, which PatientModule
 * builds.
 */
package com.norbebex.Help.di.component

import com.norbebex.Help.data.persistence.EleonorDatabase
import com.norbebex.Help.data.related.datasource.local.LocalRelatedDataSource
import com.norbebex.Help.data.related.datasource.local.LocalRelatedDataSourceContract
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object RelatedModule {

    @Provides
    @Singleton
    fun provideLocalRelatedDataSource(
        mRoomDB: EleonorDatabase
    ): LocalRelatedDataSourceContract {

        return LocalRelatedDataSource(mRoomDB)
    }
}
