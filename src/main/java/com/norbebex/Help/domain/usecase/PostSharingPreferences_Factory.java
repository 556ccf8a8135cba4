/*
 * Dagger factory that constructs PostSharingPreferences use cases from an app repository provider.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostSharingPreferences_Factory implements Factory<PostSharingPreferences> {
  private final Provider<AppRepository> repositoryProvider;

  public PostSharingPreferences_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostSharingPreferences get() {
    // The provider is consulted on every get, and each result is a new use case with no
    // preferences set.
    return newInstance(repositoryProvider.get());
  }

  public static PostSharingPreferences_Factory create(
      Provider<AppRepository> repositoryProvider) {
    return new PostSharingPreferences_Factory(repositoryProvider);
  }

  /**
   * newInstance wraps a repository the caller already holds.
   */
  public static PostSharingPreferences newInstance(AppRepository repository) {
    return new PostSharingPreferences(repository);
  }
}
