/*
 * Dagger factory that builds PostMedicines instances, taking the local data store from a provider
 * on each request.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.local.AppLocalDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostMedicines_Factory implements Factory<PostMedicines> {
  private final Provider<AppLocalDataStore> mLocalDataProvider;

  public PostMedicines_Factory(Provider<AppLocalDataStore> mLocalDataProvider) {
    this.mLocalDataProvider = mLocalDataProvider;
  }

  @Override
  public PostMedicines get() {
    // Each get asks the provider again and constructs a new PostMedicines, so use cases from this
    // factory never share their medicines field.
    return newInstance(mLocalDataProvider.get());
  }

  public static PostMedicines_Factory create(Provider<AppLocalDataStore> mLocalDataProvider) {
    return new PostMedicines_Factory(mLocalDataProvider);
  }

  public static PostMedicines newInstance(AppLocalDataStore mLocalData) {
    return new PostMedicines(mLocalData);
  }
}
