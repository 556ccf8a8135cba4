/*
 * Dagger factory for PostMailNotification. get resolves the AppRepository provider and constructs
 * a new use case per call, so the notification set on one instance never carries over to another.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostMailNotification_Factory implements Factory<PostMailNotification> {
  private final Provider<AppRepository> repositoryProvider;

  public PostMailNotification_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostMailNotification get() {
    return newInstance(repositoryProvider.get());
  }

  public static PostMailNotification_Factory create(Provider<AppRepository> repositoryProvider) {
    return new PostMailNotification_Factory(repositoryProvider);
  }

  public static PostMailNotification newInstance(AppRepository repository) {
    return new PostMailNotification(repository);
  }
}
