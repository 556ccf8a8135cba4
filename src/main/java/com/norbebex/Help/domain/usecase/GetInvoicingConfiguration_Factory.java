/*
 * Builds GetInvoicingConfiguration use cases for dependency injection: get() pulls an
 * AppRepository from the held provider and passes it to newInstance, so each call yields a new
 * use-case object, while create only wraps the provider.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInvoicingConfiguration_Factory implements Factory<GetInvoicingConfiguration> {
  private final Provider<AppRepository> repositoryProvider;

  public GetInvoicingConfiguration_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetInvoicingConfiguration get() {
    // The provider is queried here, on each get(), rather than in the constructor, so the
    // repository is resolved only when a use case is requested.
    return newInstance(repositoryProvider.get());
  }

  public static GetInvoicingConfiguration_Factory create(
      Provider<AppRepository> repositoryProvider) {
    return new GetInvoicingConfiguration_Factory(repositoryProvider);
  }

  public static GetInvoicingConfiguration newInstance(AppRepository repository) {
    return new GetInvoicingConfiguration(repository);
  }
}
