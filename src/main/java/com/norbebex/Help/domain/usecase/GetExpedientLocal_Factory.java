package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.local.AppLocalDataStore;
import com.norbebex.Help.presentation.mapper.ExpedientMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates GetExpedientLocal from providers for the local data store and the ExpedientMapper. The
 * static create holds both providers in a new factory, and newInstance accepts resolved objects
 * for callers that already have them.
 */
public final class GetExpedientLocal_Factory implements Factory<GetExpedientLocal> {
  private final Provider<AppLocalDataStore> mLocalDataProvider;

  private final Provider<ExpedientMapper> mMapperProvider;

  public GetExpedientLocal_Factory(Provider<AppLocalDataStore> mLocalDataProvider,
      Provider<ExpedientMapper> mMapperProvider) {
    this.mLocalDataProvider = mLocalDataProvider;
    this.mMapperProvider = mMapperProvider;
  }

  @Override
  public GetExpedientLocal get() {
    // Resolves the data store and then the mapper on every call, in the order the constructor
    // expects. Each call returns a newly constructed use case.
    return newInstance(mLocalDataProvider.get(), mMapperProvider.get());
  }

  public static GetExpedientLocal_Factory create(Provider<AppLocalDataStore> mLocalDataProvider,
      Provider<ExpedientMapper> mMapperProvider) {
    return new GetExpedientLocal_Factory(mLocalDataProvider, mMapperProvider);
  }

  public static GetExpedientLocal newInstance(AppLocalDataStore mLocalData, ExpedientMapper mMapper) {
    return new GetExpedientLocal(mLocalData, mMapper);
  }
}
