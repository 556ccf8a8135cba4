/*
 * Sends an updated prescription configuration to the app repository as a Completable; the
 * chainable setters supply mk and the configuration before the Completable is built.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;
import com.norbebex.Help.domain.model.PrescriptionConfig;

import io.reactivex.Completable;

import javax.inject.Inject;

public class PostPrescriptionConfig extends CompletableUseCase {

    private final AppRepository mRepository;
    private String mk;
    private PrescriptionConfig prescriptionConfig;

    @Inject
    public PostPrescriptionConfig(AppRepository repository) {
        mRepository = repository;
    }

    @Override
    protected Completable buildObservableUseCase() {
        // Both values are read at build time, so a setter called after building changes only later
        // builds.
        return mRepository.updatePrescriptionConfig(mk, prescriptionConfig);
    }

    public PostPrescriptionConfig setMk(String mk) {
        this.mk = mk;
        return this;
    }

    public PostPrescriptionConfig setPrescriptionConfig(PrescriptionConfig prescriptionConfig) {
        this.prescriptionConfig = prescriptionConfig;
        return this;
    }
}
