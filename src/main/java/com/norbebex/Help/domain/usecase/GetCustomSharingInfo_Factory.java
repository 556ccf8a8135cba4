package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Yields GetCustomSharingInfo instances. get() requests an AppRepository from repositoryProvider
 * each time and wraps it in a new use case through newInstance. create wraps a provider, while
 * newInstance serves callers that already have the repository in hand.
 */
public final class GetCustomSharingInfo_Factory implements Factory<GetCustomSharingInfo> {
  private final Provider<AppRepository> repositoryProvider;

  public GetCustomSharingInfo_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCustomSharingInfo get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCustomSharingInfo_Factory create(Provider<AppRepository> repositoryProvider) {
    return new GetCustomSharingInfo_Factory(repositoryProvider);
  }

  public static GetCustomSharingInfo newInstance(AppRepository repository) {
    return new GetCustomSharingInfo(repository);
  }
}
