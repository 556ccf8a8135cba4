/*
 * Cancels an invoice link through InvoiceLinkRepositoryContract and emits the resulting
 * InvoiceLink as a Single. The ilk key must be set with the chainable setIlk before the use case
 * is built.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.domain.invoicelink.model.InvoiceLink;
import com.norbebex.Help.domain.invoicelink.repository.InvoiceLinkRepositoryContract;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Invoca al repositorio para su posterior ejecucion
 */

public class PostCancelInvoiceLink extends SingleUseCase<InvoiceLink> {

    private final InvoiceLinkRepositoryContract repository;
    private String ilk;

    @Inject
    public PostCancelInvoiceLink(InvoiceLinkRepositoryContract repository) {this.repository = repository;}


    @Override
    protected Single<InvoiceLink> buildObservableUseCase() {
        // A null ilk is passed on unchanged if setIlk was skipped.
        return this.repository.cancelInvoiceLink(this.ilk);
    }

    public PostCancelInvoiceLink setIlk(String ilk) {
        this.ilk = ilk;
        return this;
    }
}
