/*
 * Stores a list of files through the repository's postFilesLocal call and exposes the result as a
 * Flowable; setFiles must run first, since the list is read when the stream is built.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.model.EleonorFile;
import com.norbebex.Help.data.repository.AppRepository;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class PostFilesLocal extends FlowableUseCase<List<EleonorFile>> {

    private AppRepository repository;

    private List<EleonorFile> files;

    @Inject
    public PostFilesLocal(AppRepository repository) {
        this.repository = repository;
    }


    @Override
    protected Flowable<List<EleonorFile>> buildObservableUseCase() {
        // BackpressureStrategy.LATEST keeps only the newest list when the subscriber cannot keep
        // up.
        return this.repository.postFilesLocal(this.files).toFlowable(BackpressureStrategy.LATEST);
    }

    public void setFiles(List<EleonorFile> files) {
        this.files = files;
    }
}
