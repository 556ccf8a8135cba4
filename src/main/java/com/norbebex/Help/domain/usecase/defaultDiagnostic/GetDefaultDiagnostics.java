/*
 * Fetches a list of default diagnostic strings for a query as a Single from the injected
 * repository. setQuery stores the query and returns this for chaining; the SingleUseCase base then
 * runs buildObservableUseCase.
 */
package com.norbebex.Help.domain.usecase.defaultDiagnostic;

import com.norbebex.Help.data.repository.defaultDiagnostic.DefaultDiagnosticRepository;
import com.norbebex.Help.domain.usecase.SingleUseCase;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class GetDefaultDiagnostics extends SingleUseCase<List<String>> {

    private final DefaultDiagnosticRepository repository;
    private String query;

    @Inject
    public GetDefaultDiagnostics(DefaultDiagnosticRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Single<List<String>> buildObservableUseCase() {
        // There is no check here, so a null or unset query reaches the repository unchanged.
        return repository.getDefaultDiagnostics(query);
    }

    public GetDefaultDiagnostics setQuery(String query) {
        this.query = query;
        return this;
    }
}
