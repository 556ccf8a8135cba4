/*
 * Use case that returns AppRepository's Flowable of Consultation for the mk and pk set beforehand.
 */
package com.norbebex.Help.domain.usecase.consultation;

import com.norbebex.Help.data.repository.AppRepository;
import com.norbebex.Help.domain.model.consultation.Consultation;
import com.norbebex.Help.domain.usecase.FlowableUseCase;
import io.reactivex.Flowable;
import javax.inject.Inject;

public class ListenConsultations extends FlowableUseCase<Consultation> {
    private final AppRepository repository;
    private String mk;
    private String pk;

    @Inject
    public ListenConsultations(AppRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Flowable<Consultation> buildObservableUseCase() {
        // mk goes first and pk second. Both are read when this method runs, so set them before the
        // stream is built, and later setter calls do not reach a stream that is already built.
        return repository.listenForConsultations(mk, pk);
    }

    public void setMk(String mk) {
        this.mk = mk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }
}
