/*
 * Dagger factory for PostFilesLocal. get asks the AppRepository provider for a value on every call
 * and hands it to newInstance, which constructs a new use case, so no instance is shared between
 * calls.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostFilesLocal_Factory implements Factory<PostFilesLocal> {
  private final Provider<AppRepository> repositoryProvider;

  public PostFilesLocal_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostFilesLocal get() {
    return newInstance(repositoryProvider.get());
  }

  public static PostFilesLocal_Factory create(Provider<AppRepository> repositoryProvider) {
    return new PostFilesLocal_Factory(repositoryProvider);
  }

  public static PostFilesLocal newInstance(AppRepository repository) {
    return new PostFilesLocal(repository);
  }
}
