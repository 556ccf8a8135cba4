/*
 * Streams a patient's expedient from AppLocalDataStore, keyed by pk. Each emission is mapped to
 * ExpedientPresentation with the injected ExpedientMapper. setPk must be called before the stream
 * is built; otherwise getExpedientPatient receives null.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.local.AppLocalDataStore;
import com.norbebex.Help.presentation.entity.ExpedientPresentation;
import com.norbebex.Help.presentation.mapper.ExpedientMapper;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class GetExpedientLocal extends FlowableUseCase<ExpedientPresentation> {

    private String pk;
    private final AppLocalDataStore mLocalData;
    private final ExpedientMapper mMapper;

    @Inject
    public GetExpedientLocal(AppLocalDataStore mLocalData, ExpedientMapper mMapper) {
        this.mLocalData = mLocalData;
        this.mMapper = mMapper;
    }

    @Override
    protected Flowable<ExpedientPresentation> buildObservableUseCase() {
        return mLocalData.getExpedientPatient(pk).map(mMapper::map);
    }

    public void setPk(String pk){
        this.pk = pk;
    }
}
