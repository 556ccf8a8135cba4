/*
 * Provides GetMedicineByName<T> instances to dependency injection: get() takes an
 * AppLocalDataStore from the provider and constructs a fresh use case through newInstance. T is
 * fixed for each factory, and each resulting use case still needs setMapper and setQuery before
 * use.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.local.AppLocalDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMedicineByName_Factory<T> implements Factory<GetMedicineByName<T>> {
  private final Provider<AppLocalDataStore> mLocalDataProvider;

  public GetMedicineByName_Factory(Provider<AppLocalDataStore> mLocalDataProvider) {
    this.mLocalDataProvider = mLocalDataProvider;
  }

  @Override
  public GetMedicineByName<T> get() {
    return newInstance(mLocalDataProvider.get());
  }

  public static <T> GetMedicineByName_Factory<T> create(
      Provider<AppLocalDataStore> mLocalDataProvider) {
    return new GetMedicineByName_Factory<T>(mLocalDataProvider);
  }

  public static <T> GetMedicineByName<T> newInstance(AppLocalDataStore mLocalData) {
    return new GetMedicineByName<T>(mLocalData);
  }
}
