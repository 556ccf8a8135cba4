/*
 * Dagger factory that supplies PostRegisterUser instances, each built around the app repository
 * taken from its provider.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostRegisterUser_Factory implements Factory<PostRegisterUser> {
  private final Provider<AppRepository> repositoryProvider;

  public PostRegisterUser_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostRegisterUser get() {
    // The provider is asked on every get, and a new PostRegisterUser is constructed each time.
    return newInstance(repositoryProvider.get());
  }

  public static PostRegisterUser_Factory create(
      Provider<AppRepository> repositoryProvider) {
    // create stores the provider without resolving it.
    return new PostRegisterUser_Factory(repositoryProvider);
  }

  public static PostRegisterUser newInstance(AppRepository repository) {
    return new PostRegisterUser(repository);
  }
}
