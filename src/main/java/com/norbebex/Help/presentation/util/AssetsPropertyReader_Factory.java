/*
 * Builds AssetsPropertyReader instances for Dagger, pulling the Application from a Provider on
 * each get(), so every call yields a new reader.
 */
package com.norbebex.Help.presentation.util;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetsPropertyReader_Factory implements Factory<AssetsPropertyReader> {
  private final Provider<Application> applicationProvider;

  public AssetsPropertyReader_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AssetsPropertyReader get() {
    return newInstance(applicationProvider.get());
  }

  public static AssetsPropertyReader_Factory create(Provider<Application> applicationProvider) {
    return new AssetsPropertyReader_Factory(applicationProvider);
  }

  /**
   * Constructs a reader directly from an Application, without going through a Provider.
   */
  public static AssetsPropertyReader newInstance(Application application) {
    return new AssetsPropertyReader(application);
  }
}
