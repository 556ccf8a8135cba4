/*
 * Dagger factory for GetTokenTokenFirebase. create stores an AppRepository provider, and get
 * requests a repository from it each time and hands it to newInstance, which calls the
 * constructor.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTokenTokenFirebase_Factory implements Factory<GetTokenTokenFirebase> {
  private final Provider<AppRepository> repositoryProvider;

  public GetTokenTokenFirebase_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTokenTokenFirebase get() {
    // Each call returns a fresh use case; whether the repository is shared depends on the
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static GetTokenTokenFirebase_Factory create(Provider<AppRepository> repositoryProvider) {
    return new GetTokenTokenFirebase_Factory(repositoryProvider);
  }

  public static GetTokenTokenFirebase newInstance(AppRepository repository) {
    return new GetTokenTokenFirebase(repository);
  }
}
