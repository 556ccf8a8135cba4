/*
 * Requests room access for an mk and pk pair from the repository as a Single.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;
import com.norbebex.Help.domain.model.RoomAccess;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Gets access to call room from remote data
 */

public class GetCallRoomAccess extends SingleUseCase<RoomAccess> {
    private final AppRepository mRepository;
    private String mk;
    private String pk;

    @Inject
    public GetCallRoomAccess(AppRepository repository) {
        this.mRepository = repository;
    }


    @Override
    protected Single<RoomAccess> buildObservableUseCase() {
        return mRepository
                .getCallRoomAccess(mk, pk);

    }

    /**
     * Both setters return this, so the two values can be set in one chained call before execution.
     * Each value is null until its setter runs.
     */
    public GetCallRoomAccess setMk(String mk) {
        this.mk = mk;
        return this;
    }

    public GetCallRoomAccess setPk(String pk) {
        this.pk = pk;
        return this;
    }
}
