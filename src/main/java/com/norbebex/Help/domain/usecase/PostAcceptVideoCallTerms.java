/*
 * Sends the acceptance of video call terms through AppRepository as a Completable, which signals
 * only completion or error. It uses the mk set beforehand with the chainable setMk.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

/**
 * Invoca al repositorio para su posterior ejecucion
 */

public class PostAcceptVideoCallTerms extends CompletableUseCase {

    private final AppRepository mRepository;
    private String mk;

    @Inject
    public PostAcceptVideoCallTerms(AppRepository repository) {mRepository = repository;}


    @Override
    protected Completable buildObservableUseCase() {
        return this.mRepository.postAcceptVideoCallTerms(this.mk);
    }

    public PostAcceptVideoCallTerms setMk(String mk) {
        this.mk = mk;
        return this;
    }
}
