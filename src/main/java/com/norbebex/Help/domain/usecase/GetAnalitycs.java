/*
 * Fetches analytics for the mk value as a Single; mk is null until setMk runs.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.model.ResponseAnalitycs;
import com.norbebex.Help.data.repository.AppRepository;

import io.reactivex.Single;

import javax.inject.Inject;

public class GetAnalitycs extends SingleUseCase<ResponseAnalitycs> {

    private AppRepository repository;

    private String mk;

    @Inject
    public GetAnalitycs(AppRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Single<ResponseAnalitycs> buildObservableUseCase() {
        return repository.getAnalitycs(mk);

    }

    public void setMk(String mk) {
        this.mk = mk;
    }

}
