/*
 * Registers an invoice link with the invoice link repository, passing the stored ilk value through
 * unchanged. setIlk returns this so it can be chained, and it must run first because the value is
 * read when the stream is built.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.domain.invoicelink.model.InvoiceLink;
import com.norbebex.Help.domain.invoicelink.repository.InvoiceLinkRepositoryContract;

import io.reactivex.Single;

import javax.inject.Inject;

public class PostInvoiceLinkPayment extends SingleUseCase<InvoiceLink> {

    private final InvoiceLinkRepositoryContract repository;

    private String ilk;

    @Inject
    public PostInvoiceLinkPayment(InvoiceLinkRepositoryContract repository) {
        this.repository = repository;
    }

    @Override
    protected Single<InvoiceLink> buildObservableUseCase() {
        return this.repository.registerInvoiceLink(this.ilk);
    }

    public PostInvoiceLinkPayment setIlk(String ilk) {
        this.ilk = ilk;
        return this;
    }
}
