/*
 * Stores an EleonorFile locally through AppRepository.postFileLocal and exposes the result as a
 * Flowable. setFile must run before the use case is built.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.model.EleonorFile;
import com.norbebex.Help.data.repository.AppRepository;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import javax.inject.Inject;

public class PostFileLocal extends FlowableUseCase<EleonorFile> {

    private AppRepository repository;

    private EleonorFile file;

    @Inject
    public PostFileLocal(AppRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Flowable<EleonorFile> buildObservableUseCase() {
        // The repository result is converted with the LATEST strategy, which keeps only the newest
        // pending item when the subscriber cannot keep up.
        return repository.postFileLocal(file).toFlowable(BackpressureStrategy.LATEST);
    }

    public void setFile(EleonorFile file){
        this.file = file;
    }
}
