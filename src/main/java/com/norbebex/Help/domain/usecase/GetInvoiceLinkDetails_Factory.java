/*
 * Builds a new GetInvoiceLinkDetails on every get, taking the AppRepository from its provider at
 * that moment. Each instance keeps its own ilk, so callers do not share that state. newInstance
 * runs the constructor with a repository in hand and no provider.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInvoiceLinkDetails_Factory implements Factory<GetInvoiceLinkDetails> {
  private final Provider<AppRepository> repositoryProvider;

  public GetInvoiceLinkDetails_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetInvoiceLinkDetails get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetInvoiceLinkDetails_Factory create(Provider<AppRepository> repositoryProvider) {
    return new GetInvoiceLinkDetails_Factory(repositoryProvider);
  }

  public static GetInvoiceLinkDetails newInstance(AppRepository repository) {
    return new GetInvoiceLinkDetails(repository);
  }
}
