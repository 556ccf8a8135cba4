/*
 * Use case that first posts a SurgeryPresentation through
 * AppRepository.postConsultationConsistent. Once that Single succeeds, it creates or updates the
 * Event through EventRepository. The returned Single carries the saved Event, and the consultation
 * result is dropped.
 */
package com.norbebex.Help.domain.usecase.event;

import com.norbebex.Help.data.repository.AppRepository;
import com.norbebex.Help.data.repository.event.EventRepository;
import com.norbebex.Help.domain.usecase.SingleUseCase;
import com.norbebex.Help.presentation.entity.consultation.SurgeryPresentation;
import com.norbebex.Help.presentation.entity.schedule.Event;
import io.reactivex.Single;
import javax.inject.Inject;

public class UpsertEventAndConsultation extends SingleUseCase<Event> {
    private final EventRepository eventRepository;
    private final AppRepository consultationRepository;
    private String mk;
    private Event event;
    private SurgeryPresentation consultation;

    @Inject
    public UpsertEventAndConsultation(EventRepository eventRepository, AppRepository consultationRepository) {
        this.eventRepository = eventRepository;
        this.consultationRepository = consultationRepository;
    }

    @Override
    protected Single<Event> buildObservableUseCase() {
        // The event step runs only after the consultation succeeds, so a failed post skips it and
        // passes the error on. If the event step fails, nothing here reverses the posted
        // consultation. The ek check happens inside flatMap, so a null or empty ek at that moment
        // means createEvent.
        return consultationRepository.postConsultationConsistent(consultation).flatMap(saved -> event.getEk() == null || event.getEk().isEmpty() ? eventRepository.createEvent(mk, event) : eventRepository.updateEvent(mk, event));
    }

    public void setMk(String mk) {
        this.mk = mk;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public void setConsultation(SurgeryPresentation consultation) {
        this.consultation = consultation;
    }
}
