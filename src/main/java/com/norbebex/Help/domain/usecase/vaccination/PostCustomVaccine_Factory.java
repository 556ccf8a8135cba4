/*
 * Builds PostCustomVaccine use cases for Dagger around a CustomVaccinesRepository taken from the
 * stored Provider.
 */
package com.norbebex.Help.domain.usecase.vaccination;

import com.norbebex.Help.data.repository.vaccination.CustomVaccinesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostCustomVaccine_Factory implements Factory<PostCustomVaccine> {
  private final Provider<CustomVaccinesRepository> repositoryProvider;

  public PostCustomVaccine_Factory(Provider<CustomVaccinesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostCustomVaccine get() {
    // The Provider is resolved again on each call, and each call constructs a separate use case.
    return newInstance(repositoryProvider.get());
  }

  public static PostCustomVaccine_Factory create(
      Provider<CustomVaccinesRepository> repositoryProvider) {
    return new PostCustomVaccine_Factory(repositoryProvider);
  }

  /**
   * This static path builds the use case directly from a repository the caller supplies.
   */
  public static PostCustomVaccine newInstance(CustomVaccinesRepository repository) {
    return new PostCustomVaccine(repository);
  }
}
