/*
 * Use case that writes an Event as an event group under mk and yields the list of Events that
 * createEventGroup returns.
 */
package com.norbebex.Help.domain.usecase.event;

import com.norbebex.Help.data.repository.event.EventRepository;
import com.norbebex.Help.domain.usecase.SingleUseCase;
import com.norbebex.Help.presentation.entity.schedule.Event;
import io.reactivex.Single;
import java.util.List;
import javax.inject.Inject;

public class UpsertEventGroup extends SingleUseCase<List<Event>> {
    private final EventRepository repository;
    private String mk;
    private Event event;

    @Inject
    public UpsertEventGroup(EventRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Single<List<Event>> buildObservableUseCase() {
        // A group that has its key is replaced: its days and node go before it is written anew.
        String gk = event.getGk();
        // With no gk there is nothing to delete first, so createEventGroup runs directly.
        if (gk == null || gk.isEmpty()) return repository.createEventGroup(mk, event);
        // Single.defer holds off the createEventGroup call until deleteEventGroup completes. If
        // the delete fails, creation never runs and the error reaches the subscriber.
        return repository.deleteEventGroup(mk, gk).andThen(Single.defer(() -> repository.createEventGroup(mk, event)));
    }

    public void setMk(String mk) {
        this.mk = mk;
    }

    public void setEvent(Event event) {
        this.event = event;
    }
}
