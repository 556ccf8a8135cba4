/*
 * Creates GetCustomVaccines instances for Dagger by pulling a CustomVaccinesRepository from the
 * stored Provider.
 */
package com.norbebex.Help.domain.usecase.vaccination;

import com.norbebex.Help.data.repository.vaccination.CustomVaccinesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCustomVaccines_Factory implements Factory<GetCustomVaccines> {
  private final Provider<CustomVaccinesRepository> repositoryProvider;

  public GetCustomVaccines_Factory(Provider<CustomVaccinesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCustomVaccines get() {
    // The Provider is asked on every call. Whether calls share the repository depends only on its
    // binding, while the use case itself is always a new object.
    return newInstance(repositoryProvider.get());
  }

  public static GetCustomVaccines_Factory create(
      Provider<CustomVaccinesRepository> repositoryProvider) {
    return new GetCustomVaccines_Factory(repositoryProvider);
  }

  /**
   * This static entry point is for callers that already hold the repository.
   */
  public static GetCustomVaccines newInstance(CustomVaccinesRepository repository) {
    return new GetCustomVaccines(repository);
  }
}
