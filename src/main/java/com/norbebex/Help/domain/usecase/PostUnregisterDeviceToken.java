/*
 * Asks the repository to unregister a device token as a Completable, passing the injected
 * Application and an mk value and device ID that callers set beforehand.
 */
package com.norbebex.Help.domain.usecase;

import android.app.Application;

import com.norbebex.Help.data.repository.AppRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class PostUnregisterDeviceToken extends CompletableUseCase {

    private final AppRepository repository;
    private final Application mApplication;
    private String mk;
    private String deviceID;

    @Inject
    public PostUnregisterDeviceToken(Application application, AppRepository repository){

        mApplication = application;
        this.repository = repository;
    }

    @Override
    protected Completable buildObservableUseCase() {
        // mk and deviceID are read only when the use case is built, so both setters must run
        // first; unset fields reach the repository as null, and set values persist into later
        // runs.
        return repository.postUnregisterDeviceToken( mk, deviceID, mApplication);
    }

    public void setMk(String mk) {
        this.mk = mk;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }
}
