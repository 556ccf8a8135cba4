/*
 * Use case streaming DataEvent<Event> items from EventRepository.listenEventsInRange for one mk
 * between initAt and endAt.
 */
package com.norbebex.Help.domain.usecase.event;

import com.norbebex.Help.data.repository.event.EventRepository;
import com.norbebex.Help.data.repository.util.DataEvent;
import com.norbebex.Help.domain.usecase.FlowableUseCase;
import com.norbebex.Help.presentation.entity.schedule.Event;
import io.reactivex.Flowable;
import javax.inject.Inject;

public class ListenEventsInRange extends FlowableUseCase<DataEvent<Event>> {
    private final EventRepository repository;
    private String mk;
    /**
     * These are primitive longs, so a bound that is never set is 0 rather than null.
     */
    private long initAt;
    private long endAt;

    @Inject
    public ListenEventsInRange(EventRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Flowable<DataEvent<Event>> buildObservableUseCase() {
        // Both bounds widen to double. Any long up to 2^53, such as 1700000000000, converts
        // exactly, and larger values may round.
        return repository.listenEventsInRange(mk, (double) initAt, (double) endAt);
    }

    public void setMk(String mk) {
        this.mk = mk;
    }

    public void setInitAt(long initAt) {
        this.initAt = initAt;
    }

    public void setEndAt(long endAt) {
        this.endAt = endAt;
    }
}
