/*
 * Dagger factory for GetSharingPreferences. create wraps a provider of AppRepository, get draws a
 * repository from it on each call, and newInstance builds the use case from a given repository.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSharingPreferences_Factory implements Factory<GetSharingPreferences> {
  private final Provider<AppRepository> repositoryProvider;

  public GetSharingPreferences_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSharingPreferences get() {
    // Each call creates a separate use case, so its mk and pk start unset.
    return newInstance(repositoryProvider.get());
  }

  public static GetSharingPreferences_Factory create(Provider<AppRepository> repositoryProvider) {
    return new GetSharingPreferences_Factory(repositoryProvider);
  }
  public static GetSharingPreferences newInstance(AppRepository repository) {
    return new GetSharingPreferences(repository);
  }
}
