/*
 * Looks up administration ways whose names match a query and returns them as a Single list of
 * strings.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;
import com.norbebex.Help.presentation.util.Utils;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class GetAdministrationWayByName extends SingleUseCase<List<String>> {
    private final AppRepository repository;
    private String query;

    @Inject
    public GetAdministrationWayByName(AppRepository repository){
        this.repository = repository;
    }

    @Override
    protected Single<List<String>> buildObservableUseCase() {
        return repository.getAdministrationWaysByName(query);
    }

    public GetAdministrationWayByName setQuery(String query) {
        // Passes "" as the fallback to getValueOrDefault and lowercases the result, so "Oral"
        // becomes "oral". Returns this for chaining. Without this call, query stays null.
        this.query = Utils.getValueOrDefault(query, "").toLowerCase();
        return this;
    }
}
