/*
 * Dagger factory that builds a NotificationUtils from the Application supplied by a Provider.
 */
package com.norbebex.Help.presentation.util;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationUtils_Factory implements Factory<NotificationUtils> {
  private final Provider<Application> applicationProvider;

  public NotificationUtils_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotificationUtils get() {
    // Nothing is cached here: each call reads the provider and constructs a new instance.
    return newInstance(applicationProvider.get());
  }

  public static NotificationUtils_Factory create(Provider<Application> applicationProvider) {
    return new NotificationUtils_Factory(applicationProvider);
  }

  /**
   * Builds an instance directly from an Application already in hand, without a provider.
   */
  public static NotificationUtils newInstance(Application application) {
    return new NotificationUtils(application);
  }
}
