/*
 * Fetches the list of CustomSharingInfo for mk from AppRepository.getCustomSharingInfo. The key
 * must be set before the Single is built, because buildObservableUseCase reads it only then.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;
import com.norbebex.Help.domain.model.CustomSharingInfo;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class GetCustomSharingInfo extends SingleUseCase<List<CustomSharingInfo>> {

    private final AppRepository mRepository;
    private String mk;

    @Inject
    public GetCustomSharingInfo(AppRepository repository) {
        this.mRepository = repository;
    }

    @Override
    protected Single<List<CustomSharingInfo>> buildObservableUseCase() {
        return mRepository.getCustomSharingInfo(mk);
    }

    /**
     * Returns this so the key can be set inline, e.g. useCase.setMk(key). Without this call, mk is
     * passed as null.
     */
    public GetCustomSharingInfo setMk(String mk) {
        this.mk = mk;
        return this;
    }
}
