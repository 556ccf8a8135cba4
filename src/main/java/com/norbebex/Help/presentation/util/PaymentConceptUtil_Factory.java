/*
 * Dagger factory that builds a PaymentConceptUtil from an Application and a PreferenceUtils, each
 * supplied by its own Provider.
 */
package com.norbebex.Help.presentation.util;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentConceptUtil_Factory implements Factory<PaymentConceptUtil> {
  private final Provider<Application> applicationProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  public PaymentConceptUtil_Factory(Provider<Application> applicationProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.applicationProvider = applicationProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public PaymentConceptUtil get() {
    // Each call reads both providers and constructs a new instance; nothing is cached here.
    return newInstance(applicationProvider.get(), preferenceUtilsProvider.get());
  }

  public static PaymentConceptUtil_Factory create(Provider<Application> applicationProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    // Wraps the two providers in a factory so that the graph can call get whenever an instance is
    // needed.
    return new PaymentConceptUtil_Factory(applicationProvider, preferenceUtilsProvider);
  }

  /**
   * Builds an instance straight from values already in hand, passing them to the constructor in
   * the same order.
   */
  public static PaymentConceptUtil newInstance(Application application,
      PreferenceUtils preferenceUtils) {
    return new PaymentConceptUtil(application, preferenceUtils);
  }
}
