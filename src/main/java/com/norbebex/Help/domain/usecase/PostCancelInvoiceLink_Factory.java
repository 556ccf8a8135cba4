/*
 * Dagger factory for PostCancelInvoiceLink that depends on the InvoiceLinkRepositoryContract
 * interface rather than AppRepository. get fetches an implementation from the provider on each
 * call and passes it to newInstance.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.domain.invoicelink.repository.InvoiceLinkRepositoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementacion de dagger para el caso de uso
 */

public final class PostCancelInvoiceLink_Factory implements Factory<PostCancelInvoiceLink> {
  private final Provider<InvoiceLinkRepositoryContract> repositoryProvider;


  public PostCancelInvoiceLink_Factory(Provider<InvoiceLinkRepositoryContract> mRepositoryProvider) {
    this.repositoryProvider = mRepositoryProvider;
  }

  @Override
  public PostCancelInvoiceLink get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Stores the provider only; the repository contract is resolved when get runs.
   */
  public static PostCancelInvoiceLink_Factory create(Provider<InvoiceLinkRepositoryContract> repositoryProvider){
      return  new PostCancelInvoiceLink_Factory(repositoryProvider);
  }

  public static PostCancelInvoiceLink newInstance(InvoiceLinkRepositoryContract mRepository) {
      return new PostCancelInvoiceLink(mRepository);
  }
}
