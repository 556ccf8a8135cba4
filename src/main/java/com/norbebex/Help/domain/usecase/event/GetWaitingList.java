/*
 * Use case returning, as a Single, the WaitingList that EventRepository.getEventWaitingList gives
 * for the stored mk and ek.
 */
package com.norbebex.Help.domain.usecase.event;

import com.norbebex.Help.data.repository.event.EventRepository;
import com.norbebex.Help.domain.usecase.SingleUseCase;
import com.norbebex.Help.presentation.entity.schedule.WaitingList;
import io.reactivex.Single;
import javax.inject.Inject;

public class GetWaitingList extends SingleUseCase<WaitingList> {
    private final EventRepository repository;
    private String mk;
    private String ek;

    @Inject
    public GetWaitingList(EventRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Single<WaitingList> buildObservableUseCase() {
        // Passes mk and then ek as they stand at build time, and if one is unset it goes as null
        // and the repository decides the outcome.
        return repository.getEventWaitingList(mk, ek);
    }

    public void setMk(String mk) {
        this.mk = mk;
    }

    public void setEk(String ek) {
        this.ek = ek;
    }
}
