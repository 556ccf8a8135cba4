/*
 * Use case that writes a WaitingList for the event ek under mk through
 * EventRepository.updateEventWaitingList. It returns a Completable that signals only success or
 * failure.
 */
package com.norbebex.Help.domain.usecase.event;

import com.norbebex.Help.data.repository.event.EventRepository;
import com.norbebex.Help.domain.usecase.CompletableUseCase;
import com.norbebex.Help.presentation.entity.schedule.WaitingList;
import io.reactivex.Completable;
import javax.inject.Inject;

public class UpdateEventWaitingList extends CompletableUseCase {
    private final EventRepository repository;
    private String mk;
    private String ek;
    private WaitingList list;

    @Inject
    public UpdateEventWaitingList(EventRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Completable buildObservableUseCase() {
        // The WaitingList goes to the repository as the same object set via setList, with no copy
        // made here, and mk and ek are passed ahead of it.
        return repository.updateEventWaitingList(mk, ek, list);
    }

    public void setMk(String mk) {
        this.mk = mk;
    }

    public void setEk(String ek) {
        this.ek = ek;
    }

    public void setList(WaitingList list) {
        this.list = list;
    }
}
