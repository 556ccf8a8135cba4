/*
 * Fetches one invoice link's details from the repository as a Single. buildObservableUseCase reads
 * ilk at the moment it runs, so setIlk must be called first. setIlk returns this so the call can
 * be chained.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;
import com.norbebex.Help.domain.model.InvoiceLink;

import io.reactivex.Single;

import javax.inject.Inject;

public class GetInvoiceLinkDetails extends SingleUseCase<InvoiceLink>{

    private final AppRepository mRepository;
    private String ilk;

    @Inject
    public GetInvoiceLinkDetails(AppRepository repository) {
        mRepository = repository;
    }

    @Override
    protected Single<InvoiceLink> buildObservableUseCase() {
        return mRepository.getInvoiceLinkDetails(ilk);
    }

    public GetInvoiceLinkDetails setIlk(String ilk) {
        this.ilk = ilk;
        return this;
    }

}
