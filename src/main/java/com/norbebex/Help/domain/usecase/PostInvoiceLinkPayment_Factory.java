/*
 * Dagger factory for PostInvoiceLinkPayment, injected with the InvoiceLinkRepositoryContract
 * interface rather than a concrete repository. get resolves the provider and constructs a new use
 * case each time, and the static newInstance does the same for callers that already hold a
 * repository.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.domain.invoicelink.repository.InvoiceLinkRepositoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostInvoiceLinkPayment_Factory implements Factory<PostInvoiceLinkPayment> {
  private final Provider<InvoiceLinkRepositoryContract> repositoryProvider;

  public PostInvoiceLinkPayment_Factory(Provider<InvoiceLinkRepositoryContract> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostInvoiceLinkPayment get() {
    return newInstance(repositoryProvider.get());
  }

  public static PostInvoiceLinkPayment_Factory create(
      Provider<InvoiceLinkRepositoryContract> repositoryProvider) {
    return new PostInvoiceLinkPayment_Factory(repositoryProvider);
  }

  public static PostInvoiceLinkPayment newInstance(InvoiceLinkRepositoryContract repository) {
    return new PostInvoiceLinkPayment(repository);
  }
}
