/*
 * Creates PrescriptionSearchProvider instances for dependency injection and supplies the
 * GetPrescriptionByName use case from an injected Provider.
 */
package com.norbebex.Help.presentation.adapter.autocompleters;

import com.norbebex.Help.domain.usecase.GetPrescriptionByName;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionSearchProvider_Factory implements Factory<PrescriptionSearchProvider> {
    private final Provider<GetPrescriptionByName> getPrescriptionByNameProvider;

    public PrescriptionSearchProvider_Factory(
            Provider<GetPrescriptionByName> getPrescriptionByNameProvider) {
        this.getPrescriptionByNameProvider = getPrescriptionByNameProvider;
    }

    @Override
    public PrescriptionSearchProvider get() {
        // Takes a use case from the provider on each call and wraps it in a new
        // PrescriptionSearchProvider.
        return newInstance(getPrescriptionByNameProvider.get());
    }

    public static PrescriptionSearchProvider_Factory create(
            Provider<GetPrescriptionByName> getPrescriptionByNameProvider) {
        return new PrescriptionSearchProvider_Factory(getPrescriptionByNameProvider);
    }

    /**
     * Constructs the search provider directly from a use case the caller already holds.
     */
    public static PrescriptionSearchProvider newInstance(
            GetPrescriptionByName getPrescriptionByName) {
        return new PrescriptionSearchProvider(getPrescriptionByName);
    }
}
