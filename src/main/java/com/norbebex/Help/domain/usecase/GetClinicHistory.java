/*
 * Fetches a clinic history as a raw okhttp ResponseBody through AppRepository.getClinicHistory(mk,
 * pk). Set mk and pk before the Single is built, since buildObservableUseCase reads them then; a
 * key never set is passed as null. The setters return void, so they cannot be chained.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import io.reactivex.Single;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class GetClinicHistory extends SingleUseCase<ResponseBody> {

    private String mk;
    private String pk;
    private AppRepository repository;

    @Inject
    public GetClinicHistory(AppRepository repository){
        this.repository = repository;
    }

    @Override
    protected Single<ResponseBody> buildObservableUseCase() {
        return repository.getClinicHistory(mk, pk);
    }

    /**
     * Getters & setters
     */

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
}
