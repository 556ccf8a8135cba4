/*
 * Fetches the raw sharing-preferences response body from AppRepository for an mk and pk pair. Both
 * must be set through the two setters before the use case is built.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import io.reactivex.Single;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class GetSharingPreferences extends SingleUseCase<ResponseBody> {

    private AppRepository repository;

    private String mk;
    private String pk;

    @Inject
    public GetSharingPreferences(AppRepository repository){
        this.repository = repository;
    }

    @Override
    protected Single<ResponseBody> buildObservableUseCase() {
        // Any key left unset reaches the repository as null.
        return repository.getSharingPreferences(mk, pk);
    }

    public void setMk(String mk){
        this.mk = mk;
    }

    public void setPk(String pk){
        this.pk = pk;
    }
}
