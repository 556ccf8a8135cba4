/*
 * Dagger factory that creates PostRegistrationFormNotification use cases around an app repository
 * taken from a provider.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostRegistrationFormNotification_Factory implements Factory<PostRegistrationFormNotification> {
  private final Provider<AppRepository> repositoryProvider;

  public PostRegistrationFormNotification_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostRegistrationFormNotification get() {
    // Each get creates a separate use case, so chained setter values on one do not affect another.
    return newInstance(repositoryProvider.get());
  }

  public static PostRegistrationFormNotification_Factory create(
      Provider<AppRepository> repositoryProvider) {
    return new PostRegistrationFormNotification_Factory(repositoryProvider);
  }

  /**
   * newInstance takes the repository directly instead of going through a provider.
   */
  public static PostRegistrationFormNotification newInstance(AppRepository repository) {
    return new PostRegistrationFormNotification(repository);
  }
}
