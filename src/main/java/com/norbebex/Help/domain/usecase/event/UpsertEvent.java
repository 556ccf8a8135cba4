/*
 * Use case that saves an Event under mk, creating it when it has no ek yet and updating it
 * otherwise. The Single yields the Event the repository returns.
 */
package com.norbebex.Help.domain.usecase.event;

import com.norbebex.Help.data.repository.event.EventRepository;
import com.norbebex.Help.domain.usecase.SingleUseCase;
import com.norbebex.Help.presentation.entity.schedule.Event;
import io.reactivex.Single;
import javax.inject.Inject;

public class UpsertEvent extends SingleUseCase<Event> {
    private final EventRepository repository;
    private String mk;
    private Event event;

    @Inject
    public UpsertEvent(EventRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Single<Event> buildObservableUseCase() {
        // A null or empty ek means createEvent, and any other ek means updateEvent. The event must
        // be set first, or getEk() throws NullPointerException.
        return event.getEk() == null || event.getEk().isEmpty() ? repository.createEvent(mk, event) : repository.updateEvent(mk, event);
    }

    public void setMk(String mk) {
        this.mk = mk;
    }

    public void setEvent(Event event) {
        this.event = event;
    }
}
