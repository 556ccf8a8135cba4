/*
 * Creates BitmapSaver instances for Dagger. get() reads the Application from the Provider and
 * builds a new saver each time, while create() and newInstance() return the factory or the object
 * directly.
 */
package com.norbebex.Help.presentation.util;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BitmapSaver_Factory implements Factory<BitmapSaver> {
  private final Provider<Application> applicationProvider;

  public BitmapSaver_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BitmapSaver get() {
    return newInstance(applicationProvider.get());
  }

  public static BitmapSaver_Factory create(Provider<Application> applicationProvider) {
    return new BitmapSaver_Factory(applicationProvider);
  }

  public static BitmapSaver newInstance(Application application) {
    return new BitmapSaver(application);
  }
}
