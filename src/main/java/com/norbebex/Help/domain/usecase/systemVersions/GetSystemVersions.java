/*
 * Loads system versions by delegating straight to SystemVersionsRepository and returning its
 * Single. It takes no parameters and has no setters, so it can be run as soon as it is injected.
 */
package com.norbebex.Help.domain.usecase.systemVersions;

import com.norbebex.Help.data.repository.systemVersions.SystemVersions;
import com.norbebex.Help.data.repository.systemVersions.SystemVersionsRepository;
import com.norbebex.Help.domain.usecase.SingleUseCase;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Obtiene un caso de uso que obtiene las versiones de sistema
 */
public class GetSystemVersions extends SingleUseCase<SystemVersions> {
    private final SystemVersionsRepository repository;

    @Inject
    public GetSystemVersions(SystemVersionsRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Single<SystemVersions> buildObservableUseCase() {
        // This method adds nothing to the repository's Single: no caching and no checks.
        return repository.getSystemVersions();
    }
}
