/*
 * Builds GetPregnancies instances for dependency injection: get() resolves a
 * PregnancyRepositoryContract from the provider at call time and passes it to newInstance, so each
 * call creates a new use case, while create only wraps the provider.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.domain.pregnancy.repository.PregnancyRepositoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPregnancies_Factory implements Factory<GetPregnancies> {
  private final Provider<PregnancyRepositoryContract> repositoryProvider;

  public GetPregnancies_Factory(Provider<PregnancyRepositoryContract> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPregnancies get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPregnancies_Factory create(
      Provider<PregnancyRepositoryContract> repositoryProvider) {
    return new GetPregnancies_Factory(repositoryProvider);
  }

  public static GetPregnancies newInstance(PregnancyRepositoryContract repository) {
    return new GetPregnancies(repository);
  }
}
