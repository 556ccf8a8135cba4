/*
 * Builds GetConsultation objects from a Provider of the local data store; each get queries the
 * provider and returns a new use case whose mobile ID is unset, so setMobileId must be called
 * before it runs.
 */
package com.norbebex.Help.domain.usecase.consultation;

import com.norbebex.Help.data.local.AppLocalDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConsultation_Factory implements Factory<GetConsultation> {
  private final Provider<AppLocalDataStore> mLocalDataProvider;

  public GetConsultation_Factory(Provider<AppLocalDataStore> mLocalDataProvider) {
    this.mLocalDataProvider = mLocalDataProvider;
  }

  @Override
  public GetConsultation get() {
    return newInstance(mLocalDataProvider.get());
  }

  public static GetConsultation_Factory create(Provider<AppLocalDataStore> mLocalDataProvider) {
    return new GetConsultation_Factory(mLocalDataProvider);
  }

  public static GetConsultation newInstance(AppLocalDataStore mLocalData) {
    return new GetConsultation(mLocalData);
  }
}
