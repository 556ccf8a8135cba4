/*
 * Use case whose Single carries the RecurrentEvent that EventRepository.getRecurrentEvent returns
 * for mk and key.
 */
package com.norbebex.Help.domain.usecase.event;

import com.norbebex.Help.data.repository.event.EventRepository;
import com.norbebex.Help.domain.usecase.SingleUseCase;
import com.norbebex.Help.presentation.entity.schedule.RecurrentEvent;
import io.reactivex.Single;
import javax.inject.Inject;

public class GetRecurrentEvent extends SingleUseCase<RecurrentEvent> {
    private final EventRepository repository;
    private String mk;
    private String key;

    @Inject
    public GetRecurrentEvent(EventRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Single<RecurrentEvent> buildObservableUseCase() {
        // The fields are read when this runs, so both setters must be called first, and a missing
        // value reaches the repository as null.
        return repository.getRecurrentEvent(mk, key);
    }

    public void setMk(String mk) {
        this.mk = mk;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
