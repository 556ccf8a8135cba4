/*
 * Sends a consultation to the repository and exposes the result as a Flowable, converting the
 * Observable that the repository returns.
 */
package com.norbebex.Help.domain.usecase.consultation;

import com.norbebex.Help.data.repository.AppRepository;
import com.norbebex.Help.domain.model.consultation.Consultation;
import com.norbebex.Help.domain.usecase.FlowableUseCase;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;

import javax.inject.Inject;

public class PostConsultation extends FlowableUseCase<Consultation> {

    private final AppRepository mRepository;
    private Consultation consultation;

    @Inject
    public PostConsultation(AppRepository repository) {

        this.mRepository = repository;
    }

    @Override
    protected Flowable<Consultation> buildObservableUseCase() {
        return mRepository.postConsultation(consultation)
                .onExceptionResumeNext( Observable.empty())
                .toFlowable(BackpressureStrategy.LATEST);

    }

    public void setConsultation(Consultation consultation) {
        this.consultation = consultation;
    }
}
