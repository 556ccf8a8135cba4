/*
 * Streams the stored medic credentials from AppLocalDataStore, passing the injected Application to
 * getMedicCredentials. No parameters are set beforehand, so the use case can run as soon as it is
 * constructed.
 */
package com.norbebex.Help.domain.usecase;

import android.app.Application;

import com.norbebex.Help.data.local.AppLocalDataStore;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class GetCredentials extends FlowableUseCase {
    private final Application mApplication;
    private final AppLocalDataStore mLocalData;

    @Inject
    public GetCredentials(Application mApplication, AppLocalDataStore mLocalData) {
        this.mApplication = mApplication;
        this.mLocalData = mLocalData;
    }

    @Override
    protected Flowable buildObservableUseCase() {
        return mLocalData.getMedicCredentials(mApplication);
    }
}
