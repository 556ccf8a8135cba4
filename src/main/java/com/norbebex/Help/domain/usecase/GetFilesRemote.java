/*
 * Fetches EleonorFile lists from the remote side through AppRepository.getFilesRemote. All four
 * keys are plain fields read only when the Single is built, and any left unset go through as null.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.model.EleonorFile;
import com.norbebex.Help.data.repository.AppRepository;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class GetFilesRemote extends SingleUseCase<List<EleonorFile>> {

    private String mk, pk, type, rk;
    private final AppRepository repository;

    @Inject
    public GetFilesRemote(AppRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Single<List<EleonorFile>> buildObservableUseCase() {
        // Arguments go in the order mk, pk, type, rk. This differs from the local query, where rk
        // comes first, so keep the order in step with getFilesRemote's signature.
        return repository.getFilesRemote(mk,pk,type,rk);
    }

    public void setMk(String mk) {
        this.mk = mk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setRk(String rk) {
        this.rk = rk;
    }
}
