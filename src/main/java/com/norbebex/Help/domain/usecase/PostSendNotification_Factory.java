/*
 * Dagger factory that builds PostSendNotification instances around the app repository from its
 * provider.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostSendNotification_Factory implements Factory<PostSendNotification> {
  private final Provider<AppRepository> appRepositoryProvider;

  public PostSendNotification_Factory(Provider<AppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public PostSendNotification get() {
    // Each get yields a new use case with shouldSend back at true and all string fields unset.
    return newInstance(appRepositoryProvider.get());
  }

  public static PostSendNotification_Factory create(
      Provider<AppRepository> appRepositoryProvider) {
    return new PostSendNotification_Factory(appRepositoryProvider);
  }

  /**
   * newInstance is the direct path for callers that already hold a repository.
   */
  public static PostSendNotification newInstance(AppRepository appRepository) {
    return new PostSendNotification(appRepository);
  }
}
