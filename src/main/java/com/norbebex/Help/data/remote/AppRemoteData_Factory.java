/*
 * Builds AppRemoteData instances for Dagger. It holds one provider per constructor dependency and
 * resolves them only when an instance is requested. The constructor or create stores the five
 * providers. get then pulls a value from each provider and hands them to newInstance, which calls
 * the AppRemoteData constructor in the same argument order. newInstance can also be called
 * directly with ready-made dependencies, bypassing the providers.
 */
package com.norbebex.Help.data.remote;

import com.google.firebase.messaging.FirebaseMessaging;
import com.norbebex.Help.data.local.AppLocalDataStore;
import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppRemoteData_Factory implements Factory<AppRemoteData> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppLocalDataStore> localDataStoreProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  public AppRemoteData_Factory(Provider<Retrofit> retrofitProvider,
      Provider<AppLocalDataStore> localDataStoreProvider, Provider<AppAnalytics> analyticsProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    this.retrofitProvider = retrofitProvider;
    this.localDataStoreProvider = localDataStoreProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
  }

  /**
   * Each call queries every provider again, left to right as Java evaluates arguments, and
   * constructs a new AppRemoteData. Whether the dependencies themselves are shared between
   * instances depends on how each provider is scoped.
   */
  @Override
  public AppRemoteData get() {
    return newInstance(retrofitProvider.get(), localDataStoreProvider.get(), analyticsProvider.get(),
        preferenceUtilsProvider.get(), firebaseMessagingProvider.get());
  }

  public static AppRemoteData_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<AppLocalDataStore> localDataStoreProvider, Provider<AppAnalytics> analyticsProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    return new AppRemoteData_Factory(retrofitProvider, localDataStoreProvider, analyticsProvider, preferenceUtilsProvider, firebaseMessagingProvider);
  }

  public static AppRemoteData newInstance(Retrofit retrofit, AppLocalDataStore localDataStore,
      AppAnalytics analytics, PreferenceUtils preferenceUtils, FirebaseMessaging firebaseMessaging) {
    return new AppRemoteData(retrofit, localDataStore, analytics, preferenceUtils, firebaseMessaging);
  }
}
