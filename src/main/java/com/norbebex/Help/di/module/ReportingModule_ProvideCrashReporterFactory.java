/*
 * Supplies a CrashReporter by resolving a FirebaseCrashlytics and an Rx error-handling
 * Consumer<Throwable> and passing them to the static ReportingModule.provideCrashReporter. That
 * method builds the reporter and enables collection before returning it. Because the module method
 * is static, this factory holds no module instance, only the two providers.
 */
package com.norbebex.Help.di.module;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norbebex.Help.domain.analytics.CrashReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportingModule_ProvideCrashReporterFactory implements Factory<CrashReporter> {
  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<Consumer<Throwable>> handlerProvider;

  public ReportingModule_ProvideCrashReporterFactory(
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<Consumer<Throwable>> handlerProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public CrashReporter get() {
    // Nothing is cached here, so every get builds and enables a new reporter. The singleton scope
    // on the module method relies on a caching provider wrapping this factory.
    return provideCrashReporter(crashlyticsProvider.get(), handlerProvider.get());
  }

  public static ReportingModule_ProvideCrashReporterFactory create(
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<Consumer<Throwable>> handlerProvider) {
    return new ReportingModule_ProvideCrashReporterFactory(crashlyticsProvider, handlerProvider);
  }

  public static CrashReporter provideCrashReporter(FirebaseCrashlytics crashlytics,
      Consumer<Throwable> rxErrorHandler) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null reporter.
    return Preconditions.checkNotNullFromProvides(ReportingModule.provideCrashReporter(crashlytics, rxErrorHandler));
  }
}
