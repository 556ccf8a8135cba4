/*
 * Looks up pharmaceutical form names matching a text query through
 * AppRepository.getFarmaceuticFormByName. The query is normalized in setQuery before it is stored.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;
import com.norbebex.Help.presentation.util.Utils;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class GetFarmaceuticFormByName extends SingleUseCase<List<String>> {

    private String query;
    private final AppRepository repository;

    @Inject
    public GetFarmaceuticFormByName(AppRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Single<List<String>> buildObservableUseCase() {
        return repository.getFarmaceuticFormByName(query);
    }

    public GetFarmaceuticFormByName setQuery(String query) {
        // Passes the input through Utils.getValueOrDefault with "" as the default, then
        // lower-cases it, so setQuery("Tableta") stores "tableta". If this is never called, the
        // repository receives a null query.
        this.query = Utils.getValueOrDefault(query, "").toLowerCase();
        return this;
    }
}
