/*
 * Use case that saves a RecurrentEvent under mk, choosing create or update from its key, and
 * yields the RecurrentEvent the repository returns.
 */
package com.norbebex.Help.domain.usecase.event;

import com.norbebex.Help.data.repository.event.EventRepository;
import com.norbebex.Help.domain.usecase.SingleUseCase;
import com.norbebex.Help.presentation.entity.schedule.RecurrentEvent;
import io.reactivex.Single;
import javax.inject.Inject;

public class UpsertRecurrentEvent extends SingleUseCase<RecurrentEvent> {
    private final EventRepository repository;
    private String mk;
    private RecurrentEvent event;

    @Inject
    public UpsertRecurrentEvent(EventRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Single<RecurrentEvent> buildObservableUseCase() {
        // A null or empty key selects createRecurrentEvent, and any other key selects
        // updateRecurrentEvent. An unset event makes getKey() throw NullPointerException.
        return event.getKey() == null || event.getKey().isEmpty() ? repository.createRecurrentEvent(mk, event) : repository.updateRecurrentEvent(mk, event);
    }

    public void setMk(String mk) {
        this.mk = mk;
    }

    public void setEvent(RecurrentEvent event) {
        this.event = event;
    }
}
