/*
 * Use case returning, as a Single, the Event that EventRepository.getEventGroup yields for the
 * stored mk and gk.
 */
package com.norbebex.Help.domain.usecase.event;

import com.norbebex.Help.data.repository.event.EventRepository;
import com.norbebex.Help.domain.usecase.SingleUseCase;
import com.norbebex.Help.presentation.entity.schedule.Event;
import io.reactivex.Single;
import javax.inject.Inject;

public class GetEventGroup extends SingleUseCase<Event> {
    private final EventRepository repository;
    private String mk;
    private String gk;

    @Inject
    public GetEventGroup(EventRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Single<Event> buildObservableUseCase() {
        // Reads both fields at build time, mk first, and leaves it to the repository to decide
        // what an unknown gk produces.
        return repository.getEventGroup(mk, gk);
    }

    public void setMk(String mk) {
        this.mk = mk;
    }

    public void setGk(String gk) {
        this.gk = gk;
    }
}
