/*
 * Fetches a patient's expedient from AppRemoteData by mk and pk, going to the remote source
 * directly rather than through AppRepository. It converts the single result to
 * ExpedientPresentation with the injected ExpedientMapper.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.remote.AppRemoteData;
import com.norbebex.Help.presentation.entity.ExpedientPresentation;
import com.norbebex.Help.presentation.mapper.ExpedientMapper;

import io.reactivex.Single;

import javax.inject.Inject;

public class GetExpedientRemote extends SingleUseCase<ExpedientPresentation> {

    private AppRemoteData mRemoteData;
    private String mk, pk;
    private ExpedientMapper mapper;

    @Inject
    public GetExpedientRemote(AppRemoteData mRemoteData, ExpedientMapper mapper) {
        this.mRemoteData = mRemoteData;
        this.mapper = mapper;
    }

    @Override
    protected Single<ExpedientPresentation> buildObservableUseCase() {
        // mk and pk are read here, when the Single is built, so both setters must run first; an
        // unset key is sent as null.
        return mRemoteData.getExpedientPatientRemote(mk,pk).map(mapper::map);
    }

    /**
     * Setters
     */

    public void setMk(String mk) {
        this.mk = mk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }
}
