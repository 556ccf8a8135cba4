package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces GetFilesLocal use cases. Each get() resolves a repository from the provider and
 * constructs a new GetFilesLocal via newInstance. create pairs a provider with a new factory, and
 * newInstance accepts a repository directly.
 */
public final class GetFilesLocal_Factory implements Factory<GetFilesLocal> {
  private final Provider<AppRepository> repositoryProvider;

  public GetFilesLocal_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFilesLocal get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetFilesLocal_Factory create(Provider<AppRepository> repositoryProvider) {
    return new GetFilesLocal_Factory(repositoryProvider);
  }

  public static GetFilesLocal newInstance(AppRepository repository) {
    return new GetFilesLocal(repository);
  }
}
