/*
 * Fetches a VideoCallConfiguration as a Single from AppRepository for the mk passed to the
 * chainable setMk, which must be called before the use case is built.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;
import com.norbebex.Help.domain.model.VideoCallConfiguration;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Invoca al repositorio para su posterior ejecucion
 */

public class GetVideoCallConfiguration extends SingleUseCase<VideoCallConfiguration> {

    private final AppRepository mRepository;
    private String mk;

    @Inject
    public GetVideoCallConfiguration(AppRepository repository) {mRepository = repository;}


    @Override
    protected Single<VideoCallConfiguration> buildObservableUseCase() {
        // mk is read at build time, so a later setMk call affects only later builds.
        return this.mRepository.getVideoCallConfiguraition(this.mk);
    }

    public GetVideoCallConfiguration setMk(String mk) {
        this.mk = mk;
        return this;
    }
}
