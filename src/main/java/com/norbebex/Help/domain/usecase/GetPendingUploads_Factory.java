/*
 * Supplies GetPendingUploads instances to dependency injection: get() resolves an
 * AppLocalDataStore from the provider when called and passes it to newInstance, which builds a new
 * use case each time; create only wraps the provider.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.local.AppLocalDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPendingUploads_Factory implements Factory<GetPendingUploads> {
  private final Provider<AppLocalDataStore> mLocalDataProvider;

  public GetPendingUploads_Factory(Provider<AppLocalDataStore> mLocalDataProvider) {
    this.mLocalDataProvider = mLocalDataProvider;
  }

  @Override
  public GetPendingUploads get() {
    return newInstance(mLocalDataProvider.get());
  }

  public static GetPendingUploads_Factory create(Provider<AppLocalDataStore> mLocalDataProvider) {
    return new GetPendingUploads_Factory(mLocalDataProvider);
  }

  public static GetPendingUploads newInstance(AppLocalDataStore mLocalData) {
    return new GetPendingUploads(mLocalData);
  }
}
