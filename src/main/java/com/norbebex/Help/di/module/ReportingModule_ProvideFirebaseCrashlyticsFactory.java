/*
 * Supplies FirebaseCrashlytics to the injection graph by fetching the Application from its
 * provider and passing it to ReportingModule's static method. Crashlytics is also the input of the
 * Timber tree factory.
 */
package com.norbebex.Help.di.module;

import android.app.Application;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportingModule_ProvideFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  private final Provider<Application> applicationProvider;

  public ReportingModule_ProvideFirebaseCrashlyticsFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseCrashlytics get() {
    // Queries the Application provider again on each call, because this factory keeps no result of
    // its own.
    return provideFirebaseCrashlytics(applicationProvider.get());
  }

  public static ReportingModule_ProvideFirebaseCrashlyticsFactory create(
      Provider<Application> applicationProvider) {
    return new ReportingModule_ProvideFirebaseCrashlyticsFactory(applicationProvider);
  }

  public static FirebaseCrashlytics provideFirebaseCrashlytics(Application application) {
    // A null from ReportingModule becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ReportingModule.provideFirebaseCrashlytics(application));
  }
}
