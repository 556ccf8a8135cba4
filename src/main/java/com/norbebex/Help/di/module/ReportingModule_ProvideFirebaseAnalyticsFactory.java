/*
 * Supplies FirebaseAnalytics to the injection graph. get() pulls the current Application from its
 * provider and hands it to ReportingModule's static provider method, which is why no module
 * instance is held.
 */
package com.norbebex.Help.di.module;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportingModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Application> applicationProvider;

  public ReportingModule_ProvideFirebaseAnalyticsFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(applicationProvider.get());
  }

  public static ReportingModule_ProvideFirebaseAnalyticsFactory create(
      Provider<Application> applicationProvider) {
    return new ReportingModule_ProvideFirebaseAnalyticsFactory(applicationProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(Application application) {
    // Throws NullPointerException if ReportingModule returns null, so no consumer can receive a
    // null analytics object.
    return Preconditions.checkNotNullFromProvides(ReportingModule.provideFirebaseAnalytics(application));
  }
}
