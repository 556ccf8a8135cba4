/*
 * Builds a Timber.Tree from FirebaseCrashlytics. get() asks the Crashlytics provider for an
 * instance, and ReportingModule's static method turns it into the tree it returns.
 */
package com.norbebex.Help.di.module;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import timber.log.Timber;

public final class ReportingModule_ProvideTreeFactory implements Factory<Timber.Tree> {
  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  public ReportingModule_ProvideTreeFactory(Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public Timber.Tree get() {
    return provideTree(crashlyticsProvider.get());
  }

  public static ReportingModule_ProvideTreeFactory create(
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new ReportingModule_ProvideTreeFactory(crashlyticsProvider);
  }

  public static Timber.Tree provideTree(FirebaseCrashlytics crashlytics) {
    // A null tree from ReportingModule raises NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(ReportingModule.provideTree(crashlytics));
  }
}
