/*
 * Dagger factory that builds PostFileRemote from an Application provider and an AppRepository
 * provider. get pulls a fresh value from each provider and calls the constructor through
 * newInstance, so every call yields a new use case with its own notification id.
 */
package com.norbebex.Help.domain.usecase;

import android.app.Application;

import com.norbebex.Help.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostFileRemote_Factory implements Factory<PostFileRemote> {
  private final Provider<Application> contextProvider;

  private final Provider<AppRepository> repositoryProvider;

  public PostFileRemote_Factory(Provider<Application> contextProvider,
      Provider<AppRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostFileRemote get() {
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static PostFileRemote_Factory create(Provider<Application> contextProvider,
      Provider<AppRepository> repositoryProvider) {
    return new PostFileRemote_Factory(contextProvider, repositoryProvider);
  }

  /**
   * Static path for code that already holds both dependencies and needs no providers.
   */
  public static PostFileRemote newInstance(Application context, AppRepository repository) {
    return new PostFileRemote(context, repository);
  }
}
