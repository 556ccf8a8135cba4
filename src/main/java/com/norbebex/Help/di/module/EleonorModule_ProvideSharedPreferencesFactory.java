/*
 * Dagger Factory for SharedPreferences. Each get() first pulls an Application from
 * applicationProvider, then passes it to EleonorModule.provideSharedPreferences. The static create
 * and provideSharedPreferences methods let callers build the factory, or call the provider
 * directly with an Application they already hold.
 */
package com.norbebex.Help.di.module;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EleonorModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final EleonorModule module;

  private final Provider<Application> applicationProvider;

  public EleonorModule_ProvideSharedPreferencesFactory(EleonorModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application is fetched again on every get(), and this factory keeps no SharedPreferences
    // between calls.
    return provideSharedPreferences(module, applicationProvider.get());
  }

  public static EleonorModule_ProvideSharedPreferencesFactory create(EleonorModule module,
      Provider<Application> applicationProvider) {
    return new EleonorModule_ProvideSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideSharedPreferences(EleonorModule instance,
      Application application) {
    // A null result from the module becomes a NullPointerException here instead of entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(application));
  }
}
