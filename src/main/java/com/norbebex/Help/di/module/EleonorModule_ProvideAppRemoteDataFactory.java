/*
 * Supplies an AppRemoteData to the dependency graph by resolving a Retrofit, an AppLocalDataStore,
 * an AppAnalytics, a PreferenceUtils and a FirebaseMessaging from their providers and passing them
 * to EleonorModule.provideAppRemoteData. Building the factory through create or the constructor
 * only stores the module and the five providers, and nothing is resolved until get runs. Each get
 * resolves all five again and calls the module again, since this class keeps no instance of its
 * own.
 */
package com.norbebex.Help.di.module;

import com.google.firebase.messaging.FirebaseMessaging;
import com.norbebex.Help.data.local.AppLocalDataStore;
import com.norbebex.Help.data.remote.AppRemoteData;
import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EleonorModule_ProvideAppRemoteDataFactory implements Factory<AppRemoteData> {
  private final EleonorModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppLocalDataStore> appLocalDataStoreProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  public EleonorModule_ProvideAppRemoteDataFactory(EleonorModule module,
      Provider<Retrofit> retrofitProvider, Provider<AppLocalDataStore> appLocalDataStoreProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.appLocalDataStoreProvider = appLocalDataStoreProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
  }

  @Override
  public AppRemoteData get() {
    // Arguments are resolved left to right in the module method's parameter order. If any provider
    // throws, the later ones are not resolved and the module is not called.
    return provideAppRemoteData(module, retrofitProvider.get(), appLocalDataStoreProvider.get(), analyticsProvider.get(), preferenceUtilsProvider.get(), firebaseMessagingProvider.get());
  }

  public static EleonorModule_ProvideAppRemoteDataFactory create(EleonorModule module,
      Provider<Retrofit> retrofitProvider, Provider<AppLocalDataStore> appLocalDataStoreProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    return new EleonorModule_ProvideAppRemoteDataFactory(module, retrofitProvider, appLocalDataStoreProvider, analyticsProvider, preferenceUtilsProvider, firebaseMessagingProvider);
  }

  public static AppRemoteData provideAppRemoteData(EleonorModule instance, Retrofit retrofit,
      AppLocalDataStore appLocalDataStore, AppAnalytics analytics,
      PreferenceUtils preferenceUtils, FirebaseMessaging firebaseMessaging) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never get a null AppRemoteData.
    return Preconditions.checkNotNullFromProvides(instance.provideAppRemoteData(retrofit, appLocalDataStore, analytics, preferenceUtils, firebaseMessaging));
  }
}
