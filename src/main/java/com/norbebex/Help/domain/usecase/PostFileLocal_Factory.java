/*
 * Dagger factory for PostFileLocal. create stores an AppRepository provider, get takes a
 * repository from it on each call, and newInstance constructs the use case with it.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostFileLocal_Factory implements Factory<PostFileLocal> {

    private final Provider<AppRepository> repositoryProvider;

    public PostFileLocal_Factory(Provider<AppRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public PostFileLocal get() {
        // The new use case has no file set until setFile is called.
        return newInstance(repositoryProvider.get());
    }

    public static PostFileLocal_Factory create(Provider<AppRepository> repositoryProvider) {
        return new PostFileLocal_Factory(repositoryProvider);
    }

    public static PostFileLocal newInstance(AppRepository repository) {
        return new PostFileLocal(repository);
    }
}
