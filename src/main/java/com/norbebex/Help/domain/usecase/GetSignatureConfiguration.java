/*
 * Fetches a SignatureConfiguration as a Single from AppRepository for the mk set through the
 * chainable setMk, which must be called before the use case is built.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;
import com.norbebex.Help.domain.model.SignatureConfiguration;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Invoca al repositorio para su posterior ejecucion
 */

public class GetSignatureConfiguration extends SingleUseCase<SignatureConfiguration> {

    private final AppRepository mRepository;
    private String mk;

    @Inject
    public GetSignatureConfiguration(AppRepository repository) {mRepository = repository;}


    @Override
    protected Single<SignatureConfiguration> buildObservableUseCase() {
        return this.mRepository.getSignatureConfiguration(this.mk);
    }

    /**
     * Returns this, so the key can be set inline before execution.
     */
    public GetSignatureConfiguration setMk(String mk) {
        this.mk = mk;
        return this;
    }
}
