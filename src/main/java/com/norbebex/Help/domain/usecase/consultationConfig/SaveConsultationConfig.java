/*
 * Saves one ConsultationConfig through the injected repository as a Completable. Callers must call
 * setConsultationConfig before the CompletableUseCase base builds the stream; otherwise a null
 * config yields an error Completable and the repository is never called.
 */
package com.norbebex.Help.domain.usecase.consultationConfig;

import com.norbebex.Help.data.repository.consultationConfig.ConsultationConfigRepository;
import com.norbebex.Help.domain.model.ConsultationConfig;
import com.norbebex.Help.domain.usecase.CompletableUseCase;

import io.reactivex.Completable;

import javax.inject.Inject;

public class SaveConsultationConfig extends CompletableUseCase {

    private final ConsultationConfigRepository repository;
    /**
     * Kept until it is replaced, so running the use case again saves the same object again.
     */
    private ConsultationConfig consultationConfig;

    @Inject
    public SaveConsultationConfig(ConsultationConfigRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Completable buildObservableUseCase() {
        // Reported through the Completable's error path rather than thrown, so a subscriber
        // receives an IllegalArgumentException.
        if (consultationConfig == null) {
            return Completable.error(new IllegalArgumentException("consultationConfig may not be null"));
        }

        return repository.saveConsultationConfig(consultationConfig);
    }

    public SaveConsultationConfig setConsultationConfig(ConsultationConfig consultationConfig) {
        this.consultationConfig = consultationConfig;
        return this;
    }
}
