/*
 * Builds DeleteCustomVaccine use cases for Dagger, passing each one a CustomVaccinesRepository
 * resolved from the Provider.
 */
package com.norbebex.Help.domain.usecase.vaccination;

import com.norbebex.Help.data.repository.vaccination.CustomVaccinesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteCustomVaccine_Factory implements Factory<DeleteCustomVaccine> {
  private final Provider<CustomVaccinesRepository> repositoryProvider;

  public DeleteCustomVaccine_Factory(Provider<CustomVaccinesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteCustomVaccine get() {
    // Each call resolves the Provider again and returns a separate use case object.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteCustomVaccine_Factory create(
      Provider<CustomVaccinesRepository> repositoryProvider) {
    return new DeleteCustomVaccine_Factory(repositoryProvider);
  }

  /**
   * This static path constructs the use case from a repository the caller already holds, skipping
   * the Provider.
   */
  public static DeleteCustomVaccine newInstance(CustomVaccinesRepository repository) {
    return new DeleteCustomVaccine(repository);
  }
}
