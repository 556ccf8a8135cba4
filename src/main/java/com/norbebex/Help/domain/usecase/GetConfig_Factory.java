package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies GetConfig objects. Each get() call fetches a repository from repositoryProvider and
 * returns a new GetConfig built around it through newInstance. Callers that already hold a
 * repository can call newInstance directly, and create pairs a provider with a factory.
 */
public final class GetConfig_Factory implements Factory<GetConfig> {
  private final Provider<AppRepository> repositoryProvider;

  public GetConfig_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetConfig get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetConfig_Factory create(Provider<AppRepository> repositoryProvider) {
    return new GetConfig_Factory(repositoryProvider);
  }

  public static GetConfig newInstance(AppRepository repository) {
    return new GetConfig(repository);
  }
}
