/*
 * Creates FarmaceuticFormSearchProvider instances for dependency injection and takes the
 * GetFarmaceuticFormByName use case from an injected Provider.
 */
package com.norbebex.Help.presentation.adapter.autocompleters;

import com.norbebex.Help.domain.usecase.GetFarmaceuticFormByName;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FarmaceuticFormSearchProvider_Factory implements Factory<FarmaceuticFormSearchProvider> {
    private final Provider<GetFarmaceuticFormByName> getFarmaceuticFormByNameProvider;

    public FarmaceuticFormSearchProvider_Factory(
            Provider<GetFarmaceuticFormByName> getFarmaceuticFormByNameProvider) {
        this.getFarmaceuticFormByNameProvider = getFarmaceuticFormByNameProvider;
    }

    @Override
    public FarmaceuticFormSearchProvider get() {
        // Fetches the use case from the provider on each call and passes it to newInstance, so
        // each get() returns a new search provider.
        return newInstance(getFarmaceuticFormByNameProvider.get());
    }

    public static FarmaceuticFormSearchProvider_Factory create(
            Provider<GetFarmaceuticFormByName> getFarmaceuticFormByNameProvider) {
        return new FarmaceuticFormSearchProvider_Factory(getFarmaceuticFormByNameProvider);
    }

    /**
     * Builds the search provider directly from a given use case without going through a Provider,
     * for callers that already hold one.
     */
    public static FarmaceuticFormSearchProvider newInstance(
            GetFarmaceuticFormByName getFarmaceuticFormByName) {
        return new FarmaceuticFormSearchProvider(getFarmaceuticFormByName);
    }
}
