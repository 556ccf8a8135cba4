/*
 * Dagger factory for PostNewInvoiceLink that resolves the invoice link repository from a provider
 * whenever an instance is requested.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.domain.invoicelink.repository.InvoiceLinkRepositoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostNewInvoiceLink_Factory implements Factory<PostNewInvoiceLink> {
  private final Provider<InvoiceLinkRepositoryContract> repositoryProvider;

  public PostNewInvoiceLink_Factory(
      Provider<InvoiceLinkRepositoryContract> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostNewInvoiceLink get() {
    // Each get builds a new PostNewInvoiceLink, so chained setter values from one caller do not
    // carry over to the next.
    return newInstance(repositoryProvider.get());
  }

  public static PostNewInvoiceLink_Factory create(
      Provider<InvoiceLinkRepositoryContract> repositoryProvider) {
    return new PostNewInvoiceLink_Factory(repositoryProvider);
  }

  /**
   * newInstance skips the provider and takes a ready repository directly.
   */
  public static PostNewInvoiceLink newInstance(InvoiceLinkRepositoryContract repository) {
    return new PostNewInvoiceLink(repository);
  }
}
