/*
 * Supplies GetDefaultDiagnostics objects for injection. get obtains a DefaultDiagnosticRepository
 * from the Provider on each call and passes it to newInstance, so each get creates a fresh use
 * case with no query set. create wraps the Provider in a factory, and newInstance builds directly
 * from a repository.
 */
package com.norbebex.Help.domain.usecase.defaultDiagnostic;

import com.norbebex.Help.data.repository.defaultDiagnostic.DefaultDiagnosticRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDefaultDiagnostics_Factory implements Factory<GetDefaultDiagnostics> {
  private final Provider<DefaultDiagnosticRepository> repositoryProvider;

  public GetDefaultDiagnostics_Factory(
      Provider<DefaultDiagnosticRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDefaultDiagnostics get() {
    // Each call yields a separate use case, so a query set on one does not leak into another.
    return newInstance(repositoryProvider.get());
  }

  public static GetDefaultDiagnostics_Factory create(
      Provider<DefaultDiagnosticRepository> repositoryProvider) {
    return new GetDefaultDiagnostics_Factory(repositoryProvider);
  }

  public static GetDefaultDiagnostics newInstance(DefaultDiagnosticRepository repository) {
    return new GetDefaultDiagnostics(repository);
  }
}
