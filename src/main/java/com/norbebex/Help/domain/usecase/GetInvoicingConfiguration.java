/*
 * Fetches the InvoicingConfiguration for mk through AppRepository.getInvoicingConfiguraition. The
 * key is read only when the Single is built, so setMk must be called first.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;
import com.norbebex.Help.domain.model.InvoicingConfiguration;

import io.reactivex.Single;

import javax.inject.Inject;

public class GetInvoicingConfiguration extends SingleUseCase<InvoicingConfiguration> {

    private final AppRepository mRepository;
    private String mk;

    @Inject
    public GetInvoicingConfiguration(AppRepository repository) {
        this.mRepository = repository;
    }

    @Override
    protected Single<InvoicingConfiguration> buildObservableUseCase() {
        return mRepository.getInvoicingConfiguraition(mk);
    }

    /**
     * Returns this so the key can be set inline before running. If this is skipped, mk is passed
     * as null.
     */
    public GetInvoicingConfiguration setMk(String mk) {
        this.mk = mk;
        return this;
    }
}
