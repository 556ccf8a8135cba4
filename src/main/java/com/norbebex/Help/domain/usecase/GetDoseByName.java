/*
 * Looks up dose names matching a text query through AppRepository.getDoseByName. It emits a list
 * of strings, and the query is normalized in setQuery.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;
import com.norbebex.Help.presentation.util.Utils;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class GetDoseByName extends SingleUseCase<List<String>> {

    private String query;
    private final AppRepository repository;

    @Inject
    public GetDoseByName(AppRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Single<List<String>> buildObservableUseCase() {
        return repository.getDoseByName(query);
    }

    public GetDoseByName setQuery(String query) {
        // Runs the input through Utils.getValueOrDefault with "" as the default, then lower-cases
        // it, so setQuery("Mg") stores "mg". If setQuery is never called, query stays null when
        // the Single is built.
        this.query = Utils.getValueOrDefault(query, "").toLowerCase();
        return this;
    }
}
