/*
 * Wraps AppRepository.getTokenFireBase as a Single of the token string. Unlike the keyed use
 * cases, it needs no setter before being built.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import io.reactivex.Single;

import javax.inject.Inject;

public class GetTokenTokenFirebase extends SingleUseCase<String> {

    private final AppRepository repository;

    @Inject
    public GetTokenTokenFirebase(AppRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Single<String> buildObservableUseCase() {
        return repository.getTokenFireBase();
    }
}
