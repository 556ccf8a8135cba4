/*
 * Supplies GetMedicListBySk instances to dependency injection: get() fetches an AppLocalDataStore
 * from the provider and hands it to newInstance, which constructs a new use case each time; create
 * only wraps the provider.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.local.AppLocalDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMedicListBySk_Factory implements Factory<GetMedicListBySk> {
  private final Provider<AppLocalDataStore> mLocalDataProvider;

  public GetMedicListBySk_Factory(Provider<AppLocalDataStore> mLocalDataProvider) {
    this.mLocalDataProvider = mLocalDataProvider;
  }

  @Override
  public GetMedicListBySk get() {
    return newInstance(mLocalDataProvider.get());
  }

  public static GetMedicListBySk_Factory create(Provider<AppLocalDataStore> mLocalDataProvider) {
    return new GetMedicListBySk_Factory(mLocalDataProvider);
  }

  /**
   * Builds the use case directly from a data store the caller already holds, bypassing the
   * provider.
   */
  public static GetMedicListBySk newInstance(AppLocalDataStore mLocalData) {
    return new GetMedicListBySk(mLocalData);
  }
}
