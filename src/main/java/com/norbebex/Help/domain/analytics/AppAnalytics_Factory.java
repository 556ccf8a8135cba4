/*
 * Builds AppAnalytics from two Providers for Dagger. create stores the providers. Each get() pulls
 * a FirebaseAnalytics and a PreferenceUtils and passes them to newInstance, which calls the
 * constructor directly.
 */
package com.norbebex.Help.domain.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppAnalytics_Factory implements Factory<AppAnalytics> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<PreferenceUtils> mpreferencesProvider;

  public AppAnalytics_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<PreferenceUtils> mpreferencesProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.mpreferencesProvider = mpreferencesProvider;
  }

  /**
   * Returns a new AppAnalytics on every call, and each one sets the "pediatric" user property
   * again in its constructor.
   */
  @Override
  public AppAnalytics get() {
    return newInstance(firebaseAnalyticsProvider.get(), mpreferencesProvider.get());
  }

  public static AppAnalytics_Factory create(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<PreferenceUtils> mpreferencesProvider) {
    return new AppAnalytics_Factory(firebaseAnalyticsProvider, mpreferencesProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the object without going through
   * Providers.
   */
  public static AppAnalytics newInstance(FirebaseAnalytics firebaseAnalytics,
      PreferenceUtils mpreferences) {
    return new AppAnalytics(firebaseAnalytics, mpreferences);
  }
}
