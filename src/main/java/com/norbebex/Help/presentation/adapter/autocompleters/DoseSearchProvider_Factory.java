/*
 * Creates DoseSearchProvider instances for dependency injection and takes the GetDoseByName
 * dependency from a Provider.
 */
package com.norbebex.Help.presentation.adapter.autocompleters;

import com.norbebex.Help.domain.usecase.GetDoseByName;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoseSearchProvider_Factory implements Factory<DoseSearchProvider> {
    private final Provider<GetDoseByName> getDoseByNameProvider;

    public DoseSearchProvider_Factory(Provider<GetDoseByName> getDoseByNameProvider) {
        this.getDoseByNameProvider = getDoseByNameProvider;
    }

    @Override
    public DoseSearchProvider get() {
        // Asks the provider for a GetDoseByName on every call, so each get() builds a new
        // DoseSearchProvider around whatever instance the provider returns.
        return newInstance(getDoseByNameProvider.get());
    }

    public static DoseSearchProvider_Factory create(
            Provider<GetDoseByName> getDoseByNameProvider) {
        return new DoseSearchProvider_Factory(getDoseByNameProvider);
    }

    public static DoseSearchProvider newInstance(GetDoseByName getDoseByName) {
        return new DoseSearchProvider(getDoseByName);
    }
}
