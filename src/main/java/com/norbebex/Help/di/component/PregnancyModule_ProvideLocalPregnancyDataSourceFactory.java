/*
 * Produces the local pregnancy data source: get() takes an EleonorDatabase from mRoomDBProvider
 * and passes it to PregnancyModule.INSTANCE.provideLocalPregnancyDataSource. Only the provider is
 * stored, so each get() call reruns the module method, and any sharing of instances comes from the
 * provider or module, not from this class.
 */
package com.norbebex.Help.di.component;

import com.norbebex.Help.data.persistence.EleonorDatabase;
import com.norbebex.Help.data.pregnancy.datasource.local.LocalPregnancyDataSourceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PregnancyModule_ProvideLocalPregnancyDataSourceFactory implements Factory<LocalPregnancyDataSourceContract> {
  private final Provider<EleonorDatabase> mRoomDBProvider;

  public PregnancyModule_ProvideLocalPregnancyDataSourceFactory(
      Provider<EleonorDatabase> mRoomDBProvider) {
    this.mRoomDBProvider = mRoomDBProvider;
  }

  @Override
  public LocalPregnancyDataSourceContract get() {
    return provideLocalPregnancyDataSource(mRoomDBProvider.get());
  }

  public static PregnancyModule_ProvideLocalPregnancyDataSourceFactory create(
      Provider<EleonorDatabase> mRoomDBProvider) {
    return new PregnancyModule_ProvideLocalPregnancyDataSourceFactory(mRoomDBProvider);
  }

  public static LocalPregnancyDataSourceContract provideLocalPregnancyDataSource(
      EleonorDatabase mRoomDB) {
    // A null result from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(PregnancyModule.INSTANCE.provideLocalPregnancyDataSource(mRoomDB));
  }
}
