package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces GetDoseByName use cases. Every get() call resolves an AppRepository from the provider
 * and hands it to newInstance, which constructs a new GetDoseByName. create builds a factory
 * around a provider.
 */
public final class GetDoseByName_Factory implements Factory<GetDoseByName> {
  private final Provider<AppRepository> repositoryProvider;

  public GetDoseByName_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDoseByName get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetDoseByName_Factory create(Provider<AppRepository> repositoryProvider) {
    return new GetDoseByName_Factory(repositoryProvider);
  }

  public static GetDoseByName newInstance(AppRepository repository) {
    return new GetDoseByName(repository);
  }
}
