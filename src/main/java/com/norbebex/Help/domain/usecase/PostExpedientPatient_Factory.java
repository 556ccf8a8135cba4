/*
 * Dagger factory for PostExpedientPatient that holds an AppRepository provider. get requests a
 * repository on every call and builds a new use case through newInstance.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostExpedientPatient_Factory implements Factory<PostExpedientPatient> {

    private final Provider<AppRepository> repositoryProvider;

    public PostExpedientPatient_Factory(Provider<AppRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public PostExpedientPatient get() {
        // The returned use case has all four inputs unset, so callers must fill them before
        // building.
        return newInstance(repositoryProvider.get());
    }

    public static PostExpedientPatient_Factory create(Provider<AppRepository> repositoryProvider) {
        return new PostExpedientPatient_Factory(repositoryProvider);
    }

    public static PostExpedientPatient newInstance(AppRepository repository) {
        return new PostExpedientPatient(repository);
    }
}
