/*
 * Fetches a PrescriptionConfig as a Single from AppRepository. The mk value is set through the
 * chainable setMk, which must be called before the use case is built.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;
import com.norbebex.Help.domain.model.PrescriptionConfig;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Caso de uso para obtener los parametros para la configuracion de prescripciones concretas
 */

public class GetPrescriptionConfig extends SingleUseCase<PrescriptionConfig> {

    private final AppRepository mRepository;
    private String mk;

    @Inject
    public GetPrescriptionConfig(AppRepository repository) {mRepository = repository;}


    @Override
    protected Single<PrescriptionConfig> buildObservableUseCase() {
        // mk is read here, at build time, so a null is passed on if setMk was never called.
        return this.mRepository.getPrescriptionConfig(this.mk);
    }

    public GetPrescriptionConfig setMk(String mk) {
        this.mk = mk;
        return this;
    }
}
