/*
 * Streams locally stored EleonorFile lists from AppRepository. The query it runs depends on
 * whether rk has been set. All four filters are plain fields read when the stream is built, so set
 * them beforehand.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.model.EleonorFile;
import com.norbebex.Help.data.repository.AppRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class GetFilesLocal extends FlowableUseCase<List<EleonorFile>> {

    private AppRepository repository;
    private String rk, pk, type, format;

    @Inject
    public GetFilesLocal(AppRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Flowable<List<EleonorFile>> buildObservableUseCase() {
        // A non-empty rk selects getFilesLocal(rk, pk, type, format). A null or empty rk ignores
        // the other filters and streams getFilesForUpload instead. For example, setRk("") leads to
        // the upload list.
        return rk != null && !rk.isEmpty() ? repository.getFilesLocal(rk,pk,type,format) :
                repository.getFilesForUpload();
    }

    public void setRk(String rk) {
        this.rk = rk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setFormat(String format) {
        this.format = format;
    }
}
