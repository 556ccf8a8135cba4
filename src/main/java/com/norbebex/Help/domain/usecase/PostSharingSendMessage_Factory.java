/*
 * Builds PostSharingSendMessage objects for dependency injection, passing in the repository that
 * its Provider yields; get routes through newInstance, so both paths construct the object the same
 * way.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostSharingSendMessage_Factory implements Factory<PostSharingSendMessage> {
  private final Provider<AppRepository> repositoryProvider;

  public PostSharingSendMessage_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostSharingSendMessage get() {
    // The provider is queried again on every call, so each get returns a fresh
    // PostSharingSendMessage and nothing is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static PostSharingSendMessage_Factory create(
      Provider<AppRepository> repositoryProvider) {
    return new PostSharingSendMessage_Factory(repositoryProvider);
  }

  public static PostSharingSendMessage newInstance(AppRepository repository) {
    return new PostSharingSendMessage(repository);
  }
}
