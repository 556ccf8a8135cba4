/*
 * Builds the local patient data source from the database. get() pulls an EleonorDatabase from
 * mRoomDBProvider on every call and passes it through provideLocalPatientDataSource to
 * PatientModule.INSTANCE. This class keeps no instance of its own, so whether repeated calls share
 * one object depends on the provider and the module.
 */
package com.norbebex.Help.di.component;

import com.norbebex.Help.data.patient.datasource.local.LocalPatientDataSourceContract;
import com.norbebex.Help.data.persistence.EleonorDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class PatientModule_ProvideLocalPatientDataSourceFactory implements Factory<LocalPatientDataSourceContract> {
  private final Provider<EleonorDatabase> mRoomDBProvider;

  public PatientModule_ProvideLocalPatientDataSourceFactory(
          Provider<EleonorDatabase> mRoomDBProvider) {
    this.mRoomDBProvider = mRoomDBProvider;
  }

  @Override
  public LocalPatientDataSourceContract get() {
    return provideLocalPatientDataSource(mRoomDBProvider.get());
  }

  public static PatientModule_ProvideLocalPatientDataSourceFactory create(
          Provider<EleonorDatabase> mRoomDBProvider) {
    return new PatientModule_ProvideLocalPatientDataSourceFactory(mRoomDBProvider);
  }

  public static LocalPatientDataSourceContract provideLocalPatientDataSource(
          EleonorDatabase mRoomDB) {
    // A null from the module method fails here with NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(PatientModule.INSTANCE.provideLocalPatientDataSource(mRoomDB));
  }
}
