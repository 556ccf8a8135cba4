package com.norbebex.Help.domain.usecase;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates GetConnectivity use cases from a Provider of Application. get() resolves the application
 * from the provider on every call and constructs a new GetConnectivity through newInstance. create
 * returns a factory around a given provider, and newInstance takes an Application directly.
 */
public final class GetConnectivity_Factory implements Factory<GetConnectivity> {
  private final Provider<Application> applicationProvider;

  public GetConnectivity_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GetConnectivity get() {
    return newInstance(applicationProvider.get());
  }

  public static GetConnectivity_Factory create(Provider<Application> applicationProvider) {
    return new GetConnectivity_Factory(applicationProvider);
  }

  public static GetConnectivity newInstance(Application application) {
    return new GetConnectivity(application);
  }
}
