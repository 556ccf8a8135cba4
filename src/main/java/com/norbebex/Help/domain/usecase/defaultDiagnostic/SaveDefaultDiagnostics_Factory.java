/*
 * Supplies SaveDefaultDiagnostics objects for injection. get requests a
 * DefaultDiagnosticRepository from the Provider each time and passes it to newInstance, so every
 * get yields a new use case holding no list. create wraps a Provider; newInstance builds directly
 * from a repository already obtained.
 */
package com.norbebex.Help.domain.usecase.defaultDiagnostic;

import com.norbebex.Help.data.repository.defaultDiagnostic.DefaultDiagnosticRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveDefaultDiagnostics_Factory implements Factory<SaveDefaultDiagnostics> {
  private final Provider<DefaultDiagnosticRepository> repositoryProvider;

  public SaveDefaultDiagnostics_Factory(Provider<DefaultDiagnosticRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveDefaultDiagnostics get() {
    // Builds the repository lookup into every call rather than caching it in the factory.
    return newInstance(repositoryProvider.get());
  }

  public static SaveDefaultDiagnostics_Factory create(
      Provider<DefaultDiagnosticRepository> repositoryProvider) {
    return new SaveDefaultDiagnostics_Factory(repositoryProvider);
  }

  public static SaveDefaultDiagnostics newInstance(DefaultDiagnosticRepository repository) {
    return new SaveDefaultDiagnostics(repository);
  }
}
