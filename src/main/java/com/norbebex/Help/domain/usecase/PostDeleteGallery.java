/*
 * Use case producing the ResponseBody of AppRepository.deleteGallery, built from the id and uk
 * values its setters store.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;
import io.reactivex.Single;
import javax.inject.Inject;
import okhttp3.ResponseBody;

public class PostDeleteGallery extends SingleUseCase<ResponseBody> {
    private final AppRepository repository;
    private String uk;
    private String id;

    @Inject
    public PostDeleteGallery(AppRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Single<ResponseBody> buildObservableUseCase() {
        // The call passes id before uk, the reverse of the setter order, and a field never set
        // goes through as null.
        return repository.deleteGallery(id, uk);
    }

    public void setUk(String uk) {
        this.uk = uk;
    }

    public void setId(String id) {
        this.id = id;
    }
}
