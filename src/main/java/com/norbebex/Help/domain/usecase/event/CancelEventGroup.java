/*
 * Use case that cancels a whole event group, identified by gk, through
 * EventRepository.cancelEventGroup and returns a Completable.
 */
package com.norbebex.Help.domain.usecase.event;

import com.norbebex.Help.data.repository.event.EventRepository;
import com.norbebex.Help.domain.usecase.CompletableUseCase;
import io.reactivex.Completable;
import javax.inject.Inject;

public class CancelEventGroup extends CompletableUseCase {
    private final EventRepository repository;
    private String mk;
    private String gk;

    @Inject
    public CancelEventGroup(EventRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Completable buildObservableUseCase() {
        // mk and gk are read at build time, so set both first, since unset ones go through as
        // null.
        return repository.cancelEventGroup(mk, gk);
    }

    public void setMk(String mk) {
        this.mk = mk;
    }

    public void setGk(String gk) {
        this.gk = gk;
    }
}
