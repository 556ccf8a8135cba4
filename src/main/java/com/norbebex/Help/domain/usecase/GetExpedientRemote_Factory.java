package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.remote.AppRemoteData;
import com.norbebex.Help.presentation.mapper.ExpedientMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds GetExpedientRemote from providers for AppRemoteData and ExpedientMapper. create stores
 * the pair in a new factory, and newInstance constructs the use case from objects the caller
 * already holds.
 */
public final class GetExpedientRemote_Factory implements Factory<GetExpedientRemote> {
  private final Provider<AppRemoteData> mRemoteDataProvider;

  private final Provider<ExpedientMapper> mapperProvider;

  public GetExpedientRemote_Factory(Provider<AppRemoteData> mRemoteDataProvider,
      Provider<ExpedientMapper> mapperProvider) {
    this.mRemoteDataProvider = mRemoteDataProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetExpedientRemote get() {
    // Both providers are asked for a value on every call, remote data first and mapper second,
    // matching the constructor's parameter order. A new use case comes back each time.
    return newInstance(mRemoteDataProvider.get(), mapperProvider.get());
  }

  public static GetExpedientRemote_Factory create(Provider<AppRemoteData> mRemoteDataProvider,
      Provider<ExpedientMapper> mapperProvider) {
    return new GetExpedientRemote_Factory(mRemoteDataProvider, mapperProvider);
  }

  public static GetExpedientRemote newInstance(AppRemoteData mRemoteData, ExpedientMapper mapper) {
    return new GetExpedientRemote(mRemoteData, mapper);
  }
}
