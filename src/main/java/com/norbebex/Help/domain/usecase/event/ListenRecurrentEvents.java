/*
 * Use case returning EventRepository's Flowable of DataEvent<RecurrentEvent> for the stored mk,
 * unlike GetRecurrentEvent, which yields a single value.
 */
package com.norbebex.Help.domain.usecase.event;

import com.norbebex.Help.data.repository.event.EventRepository;
import com.norbebex.Help.data.repository.util.DataEvent;
import com.norbebex.Help.domain.usecase.FlowableUseCase;
import com.norbebex.Help.presentation.entity.schedule.RecurrentEvent;
import io.reactivex.Flowable;
import javax.inject.Inject;

public class ListenRecurrentEvents extends FlowableUseCase<DataEvent<RecurrentEvent>> {
    private final EventRepository repository;
    private String mk;

    @Inject
    public ListenRecurrentEvents(EventRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Flowable<DataEvent<RecurrentEvent>> buildObservableUseCase() {
        // mk is read once, when the stream is built, so a later change takes effect only after a
        // new build.
        return repository.listenRecurrentEvents(mk);
    }

    public void setMk(String mk) {
        this.mk = mk;
    }
}
