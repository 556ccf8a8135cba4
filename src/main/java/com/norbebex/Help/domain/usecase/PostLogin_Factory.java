/*
 * Dagger factory for PostLogin. get resolves the AppRepository provider and returns a newly
 * constructed use case on each call, just as the static newInstance does with a given repository.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostLogin_Factory implements Factory<PostLogin> {
  private final Provider<AppRepository> repositoryProvider;

  public PostLogin_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostLogin get() {
    return newInstance(repositoryProvider.get());
  }

  public static PostLogin_Factory create(Provider<AppRepository> repositoryProvider) {
    return new PostLogin_Factory(repositoryProvider);
  }

  public static PostLogin newInstance(AppRepository repository) {
    return new PostLogin(repository);
  }
}
