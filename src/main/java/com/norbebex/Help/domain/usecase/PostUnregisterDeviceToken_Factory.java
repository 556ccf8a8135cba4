/*
 * Builds PostUnregisterDeviceToken objects from two Providers, one for the Application and one for
 * the repository; get, create and newInstance are three entry points that all end in the same
 * constructor call.
 */
package com.norbebex.Help.domain.usecase;

import android.app.Application;

import com.norbebex.Help.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostUnregisterDeviceToken_Factory
    implements Factory<PostUnregisterDeviceToken> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppRepository> repositoryProvider;

  public PostUnregisterDeviceToken_Factory(
      Provider<Application> applicationProvider,
      Provider<AppRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostUnregisterDeviceToken get() {
    // Both providers are queried on each call, application first, matching the constructor's
    // parameter order; the result is a new use case whose mk and device ID are still null until
    // their setters run.
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static PostUnregisterDeviceToken_Factory create(
      Provider<Application> applicationProvider,
      Provider<AppRepository> repositoryProvider) {
    return new PostUnregisterDeviceToken_Factory(applicationProvider, repositoryProvider);
  }

  public static PostUnregisterDeviceToken newInstance(
      Application application, AppRepository repository) {
    return new PostUnregisterDeviceToken(application, repository);
  }
}
