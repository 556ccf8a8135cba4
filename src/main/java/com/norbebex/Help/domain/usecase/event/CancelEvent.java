/*
 * Use case that cancels one Event through EventRepository.cancelEvent for the mk and Event set on
 * it. The Completable it returns carries only success or failure.
 */
package com.norbebex.Help.domain.usecase.event;

import com.norbebex.Help.data.repository.event.EventRepository;
import com.norbebex.Help.domain.usecase.CompletableUseCase;
import com.norbebex.Help.presentation.entity.schedule.Event;
import com.norbebex.Help.presentation.util.PreferenceUtils;
import io.reactivex.Completable;
import javax.inject.Inject;

public class CancelEvent extends CompletableUseCase {
    private final EventRepository repository;
    private final PreferenceUtils preferences;
    private String mk;
    private Event event;

    @Inject
    public CancelEvent(EventRepository repository, PreferenceUtils preferences) {
        this.repository = repository;
        this.preferences = preferences;
    }

    @Override
    protected Completable buildObservableUseCase() {
        // Both values are read when this runs, and an unset field is passed to the repository as
        // null.
        return repository.cancelEvent(mk, event);
    }

    public void setMk(String mk) {
        this.mk = mk;
    }

    public void setEvent(Event event) {
        this.event = event;
    }
}
