package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates GetFilesRemote from a Provider of AppRepository. get() pulls a repository on every call
 * and hands it to newInstance, yielding a new use case each time. create wraps a given provider in
 * a factory.
 */
public final class GetFilesRemote_Factory implements Factory<GetFilesRemote> {
  private final Provider<AppRepository> repositoryProvider;

  public GetFilesRemote_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFilesRemote get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetFilesRemote_Factory create(Provider<AppRepository> repositoryProvider) {
    return new GetFilesRemote_Factory(repositoryProvider);
  }

  public static GetFilesRemote newInstance(AppRepository repository) {
    return new GetFilesRemote(repository);
  }
}
