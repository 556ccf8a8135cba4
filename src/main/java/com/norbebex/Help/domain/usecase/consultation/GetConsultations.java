/*
 * Fetches consultations from the repository as a Flowable, passing along the mk and pk values that
 * callers set beforehand.
 */
package com.norbebex.Help.domain.usecase.consultation;

import com.norbebex.Help.data.repository.AppRepository;
import com.norbebex.Help.domain.model.consultation.Consultation;
import com.norbebex.Help.domain.usecase.FlowableUseCase;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class GetConsultations extends FlowableUseCase<Consultation> {

    private final AppRepository mRepository;
    private String mk;
    private String pk;

    @Inject
    public GetConsultations(AppRepository repository) {

        this.mRepository = repository;
    }

    @Override
    protected Flowable<Consultation> buildObservableUseCase() {
        // Both fields are read at build time; any that is unset reaches the repository as null,
        // and each keeps its value for later runs until set again.
        return mRepository.getConsultations(mk, pk);
    }

    public void setMk(String mk) {
        this.mk = mk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }
}
