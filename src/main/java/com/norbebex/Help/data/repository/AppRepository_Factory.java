/*
 * Dagger factory that assembles an AppRepository from four providers: remote data, the
 * registration mapper, the local data store and preference utilities. get() asks every provider
 * for an instance on each call and passes them, in constructor order, to newInstance. Whether
 * those dependencies are shared therefore depends on the providers' own scoping. create() only
 * wraps the providers, and newInstance lets callers build the repository directly without any
 * provider.
 */
package com.norbebex.Help.data.repository;

import com.norbebex.Help.data.local.AppLocalDataStore;
import com.norbebex.Help.data.remote.AppRemoteData;
import com.norbebex.Help.data.repository.mapper.RegisterToRegisterEntityMaper;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRepository_Factory implements Factory<AppRepository> {
  private final Provider<AppRemoteData> remoteDataProvider;

  private final Provider<RegisterToRegisterEntityMaper> maperRegisterProvider;

  private final Provider<AppLocalDataStore> appLocalDataStoreProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  public AppRepository_Factory(
      Provider<AppRemoteData> remoteDataProvider,
      Provider<RegisterToRegisterEntityMaper> maperRegisterProvider,
      Provider<AppLocalDataStore> appLocalDataStoreProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.remoteDataProvider = remoteDataProvider;
    this.maperRegisterProvider = maperRegisterProvider;
    this.appLocalDataStoreProvider = appLocalDataStoreProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public AppRepository get() {
    // The argument order must match AppRepository's constructor. All four parameters have distinct
    // types, so a mismatch fails to compile.
    return newInstance(remoteDataProvider.get(), maperRegisterProvider.get(), appLocalDataStoreProvider.get(), preferenceUtilsProvider.get());
  }

  public static AppRepository_Factory create(
      Provider<AppRemoteData> remoteDataProvider,
      Provider<RegisterToRegisterEntityMaper> maperRegisterProvider,
      Provider<AppLocalDataStore> appLocalDataStoreProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new AppRepository_Factory(remoteDataProvider, maperRegisterProvider, appLocalDataStoreProvider, preferenceUtilsProvider);
  }

  public static AppRepository newInstance(
      AppRemoteData remoteData,
      RegisterToRegisterEntityMaper maperRegister,
      AppLocalDataStore appLocalDataStore,
      PreferenceUtils preferenceUtils) {
    return new AppRepository(remoteData, maperRegister, appLocalDataStore, preferenceUtils);
  }
}
