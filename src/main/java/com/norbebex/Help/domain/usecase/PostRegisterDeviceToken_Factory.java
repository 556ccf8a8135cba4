/*
 * Dagger factory that wraps the app repository provider and constructs a new
 * PostRegisterDeviceToken each time one is requested.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostRegisterDeviceToken_Factory implements Factory<PostRegisterDeviceToken> {
  private final Provider<AppRepository> repositoryProvider;

  public PostRegisterDeviceToken_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostRegisterDeviceToken get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * create only stores the provider; no repository is fetched until get is called.
   */
  public static PostRegisterDeviceToken_Factory create(
      Provider<AppRepository> repositoryProvider) {
    return new PostRegisterDeviceToken_Factory(repositoryProvider);
  }

  /**
   * newInstance takes the repository directly, for callers that already hold one.
   */
  public static PostRegisterDeviceToken newInstance(AppRepository repository) {
    return new PostRegisterDeviceToken(repository);
  }
}
