/*
 * Use case whose Single yields the list of BlockedDurationPresentation that
 * EventRepository.getHourBlocks returns for the stored mk.
 */
package com.norbebex.Help.domain.usecase.event;

import com.norbebex.Help.data.repository.event.EventRepository;
import com.norbebex.Help.domain.usecase.SingleUseCase;
import com.norbebex.Help.presentation.entity.schedule.BlockedDurationPresentation;
import io.reactivex.Single;
import java.util.List;
import javax.inject.Inject;

public class GetBlockedDurationList extends SingleUseCase<List<BlockedDurationPresentation>> {
    private final EventRepository repository;
    private String mk;

    @Inject
    public GetBlockedDurationList(EventRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Single<List<BlockedDurationPresentation>> buildObservableUseCase() {
        // Only mk is needed, and the list comes back as the repository builds it, with no
        // filtering or sorting here.
        return repository.getHourBlocks(mk);
    }

    public void setMk(String mk) {
        this.mk = mk;
    }
}
