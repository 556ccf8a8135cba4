/*
 * Registers a new invoice link through the invoice link repository and emits the resulting
 * InvoiceLink as a Single. The setters return this, so callers can chain all five values before
 * the use case builds its Single.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.domain.invoicelink.model.InvoiceLink;
import com.norbebex.Help.domain.invoicelink.repository.InvoiceLinkRepositoryContract;

import io.reactivex.Single;

import javax.inject.Inject;

public class PostNewInvoiceLink extends SingleUseCase<InvoiceLink> {

    private final InvoiceLinkRepositoryContract repository;
    private String mk;
    private String pk;
    private String service;
    private String concept;
    /**
     * Stays at 0 if setAmount is never called, because float fields default to zero; the String
     * fields stay null instead.
     */
    private float amount;

    @Inject
    public PostNewInvoiceLink(InvoiceLinkRepositoryContract repository) {
        this.repository = repository;
    }

    @Override
    protected Single<InvoiceLink> buildObservableUseCase() {
        // Reads the fields at build time and passes them in the fixed order mk, pk, service,
        // concept, amount.
        return repository.registerInvoiceLink(mk, pk, service, concept, amount);
    }

    public PostNewInvoiceLink setMk(String mk) {
        this.mk = mk;
        return this;
    }

    public PostNewInvoiceLink setPk(String pk) {
        this.pk = pk;
        return this;
    }

    public PostNewInvoiceLink setService(String service) {
        this.service = service;
        return this;
    }

    public PostNewInvoiceLink setConcept(String concept) {
        this.concept = concept;
        return this;
    }

    public PostNewInvoiceLink setAmount(float amount) {
        this.amount = amount;
        return this;
    }
}
