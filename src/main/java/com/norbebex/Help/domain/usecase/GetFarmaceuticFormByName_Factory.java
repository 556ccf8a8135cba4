package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies GetFarmaceuticFormByName use cases. get() obtains an AppRepository from
 * repositoryProvider on each call and passes it to newInstance, which constructs a new use case.
 * create wraps a provider, and newInstance can be used when the repository is already at hand.
 */
public final class GetFarmaceuticFormByName_Factory implements Factory<GetFarmaceuticFormByName> {
  private final Provider<AppRepository> repositoryProvider;

  public GetFarmaceuticFormByName_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFarmaceuticFormByName get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetFarmaceuticFormByName_Factory create(
      Provider<AppRepository> repositoryProvider) {
    return new GetFarmaceuticFormByName_Factory(repositoryProvider);
  }

  public static GetFarmaceuticFormByName newInstance(AppRepository repository) {
    return new GetFarmaceuticFormByName(repository);
  }
}
