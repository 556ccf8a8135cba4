/*
 * Asks AppRemoteData, not the repository, for an upload URL string keyed by mk and pk. Both
 * setters must run before the use case is built, or null keys are passed.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.remote.AppRemoteData;

import io.reactivex.Single;

import javax.inject.Inject;

public class GetUrlUpload extends SingleUseCase<String> {

    private AppRemoteData remoteData;

    private String mk;
    private String pk;

    @Inject
    public GetUrlUpload(AppRemoteData remoteData) {
        this.remoteData = remoteData;
    }

    @Override
    protected Single<String> buildObservableUseCase() {
        return remoteData.getUrlUpload(mk,pk);
    }

    public void setMk(String mk){
        this.mk = mk;
    }

    public void setPk(String pk){
        this.pk = pk;
    }
}
