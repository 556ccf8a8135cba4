/*
 * Triggers a notification through the app repository's sendNotification and discards its emitted
 * value, so only success or failure reaches the caller. A shouldSend flag, true by default, lets
 * callers switch the request off without touching the other fields.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class PostSendNotification extends CompletableUseCase {

    private AppRepository appRepository;

    private String mk;
    private String pk;
    private String ek;
    private String kind;

    /**
     * Starts as true, so a new instance sends unless setShouldSend(false) is called before
     * building.
     */
    private boolean shouldSend = true;

    @Inject
    public PostSendNotification(AppRepository appRepository) {
        this.appRepository = appRepository;
    }

    @Override
    protected Completable buildObservableUseCase() {
        Completable result = null;
        if (shouldSend) {
            // ignoreElement drops the emitted value and keeps only completion or error; the
            // repository is called only while shouldSend is true.
            result = appRepository.sendNotification(mk, pk, ek, kind).ignoreElement();
        }
        return result;
    }

    public String getMk() {
        return mk;
    }

    public void setMk(String mk) {
        this.mk = mk;
    }

    public String getPk() {
        return pk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public String getEk() {
        return ek;
    }

    public void setEk(String ek) {
        this.ek = ek;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public boolean isShouldSend() {
        return shouldSend;
    }

    public void setShouldSend(boolean shouldSend) {
        this.shouldSend = shouldSend;
    }
}
