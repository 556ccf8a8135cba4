/*
 * Gets an upload URL string from AppRemoteData using the single-key overload of getUrlUpload. The
 * uk key is set through setUk before the use case is built.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.remote.AppRemoteData;

import io.reactivex.Single;

import javax.inject.Inject;

public class GetUrlUploadFiles extends SingleUseCase<String> {

    private AppRemoteData remoteData;

    private String uk;

    @Inject
    public GetUrlUploadFiles(AppRemoteData remoteData) {
        this.remoteData = remoteData;
    }

    @Override
    protected Single<String> buildObservableUseCase() {
        return remoteData.getUrlUpload(uk);
    }

    public void setUk(String uk){
        this.uk = uk;
    }
}
