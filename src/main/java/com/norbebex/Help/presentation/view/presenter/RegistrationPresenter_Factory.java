/*
 * Creates RegistrationPresenter objects for Dagger from six providers, one per constructor
 * argument. get() calls each provider once per presenter and forwards the values in constructor
 * order. create wraps the providers, and newInstance builds a presenter directly from values
 * already in hand.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.norbebex.Help.data.remote.network.NetworkError;
import com.norbebex.Help.domain.analytics.AppAnalytics;
import com.norbebex.Help.domain.analytics.CrashReporter;
import com.norbebex.Help.domain.usecase.PostRegisterUser;
import com.norbebex.Help.presentation.mapper.RegisterMapper;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationPresenter_Factory implements Factory<RegistrationPresenter> {
  /**
   * Only providers are stored, so no dependency is fetched until get() runs.
   */
  private final Provider<PostRegisterUser> postRegisterUserProvider;

  private final Provider<RegisterMapper> mapperProvider;

  private final Provider<NetworkError> networkErrorProvider;

  private final Provider<PreferenceUtils> mPreferencesProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  public RegistrationPresenter_Factory(Provider<PostRegisterUser> postRegisterUserProvider,
      Provider<RegisterMapper> mapperProvider, Provider<NetworkError> networkErrorProvider,
      Provider<PreferenceUtils> mPreferencesProvider, Provider<AppAnalytics> analyticsProvider,
      Provider<CrashReporter> crashReporterProvider) {
    this.postRegisterUserProvider = postRegisterUserProvider;
    this.mapperProvider = mapperProvider;
    this.networkErrorProvider = networkErrorProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  @Override
  public RegistrationPresenter get() {
    // The order must match the constructor exactly: use case, mapper, network error, preferences,
    // analytics, crash reporter. Java evaluates these calls left to right, so the providers are
    // also resolved in that order.
    return newInstance(
        postRegisterUserProvider.get(),
        mapperProvider.get(),
        networkErrorProvider.get(),
        mPreferencesProvider.get(),
        analyticsProvider.get(),
        crashReporterProvider.get());
  }

  /**
   * Does the same as the public constructor, taking the six providers in the same order.
   */
  public static RegistrationPresenter_Factory create(Provider<PostRegisterUser> postRegisterUserProvider, Provider<RegisterMapper> mapperProvider, Provider<NetworkError> networkErrorProvider, Provider<PreferenceUtils> mPreferencesProvider, Provider<AppAnalytics> analyticsProvider, Provider<CrashReporter> crashReporterProvider) {
    return new RegistrationPresenter_Factory(
        postRegisterUserProvider,
        mapperProvider,
        networkErrorProvider,
        mPreferencesProvider,
        analyticsProvider,
        crashReporterProvider);
  }

  /**
   * Calls the presenter constructor directly, so each call makes a new presenter without touching
   * any provider.
   */
  public static RegistrationPresenter newInstance(PostRegisterUser postRegisterUser, RegisterMapper mapper, NetworkError networkError, PreferenceUtils mPreferences, AppAnalytics analytics, CrashReporter crashReporter) {
    return new RegistrationPresenter(
        postRegisterUser, mapper, networkError, mPreferences, analytics, crashReporter);
  }
}
