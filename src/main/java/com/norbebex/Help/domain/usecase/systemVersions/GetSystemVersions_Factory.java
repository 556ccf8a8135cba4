/*
 * Supplies GetSystemVersions instances for Dagger, each built around a SystemVersionsRepository
 * resolved from the held Provider.
 */
package com.norbebex.Help.domain.usecase.systemVersions;

import com.norbebex.Help.data.repository.systemVersions.SystemVersionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSystemVersions_Factory implements Factory<GetSystemVersions> {
  private final Provider<SystemVersionsRepository> repositoryProvider;

  public GetSystemVersions_Factory(Provider<SystemVersionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSystemVersions get() {
    // The Provider is consulted on every call, and each call constructs a separate use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetSystemVersions_Factory create(
      Provider<SystemVersionsRepository> repositoryProvider) {
    return new GetSystemVersions_Factory(repositoryProvider);
  }

  /**
   * This static path constructs the use case directly from a repository the caller already holds.
   */
  public static GetSystemVersions newInstance(SystemVersionsRepository repository) {
    return new GetSystemVersions(repository);
  }
}
