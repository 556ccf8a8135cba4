/*
 * Dagger factory for GetVideoCallConfiguration that stores an AppRepository provider. On each get
 * it takes a repository from the provider and constructs the use case through newInstance.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementacion de dagger para el caso de uso
 */

public final class GetVideoCallConfiguration_Factory implements Factory<GetVideoCallConfiguration> {
  private final Provider<AppRepository> repositoryProvider;


  public GetVideoCallConfiguration_Factory(Provider<AppRepository> mRepositoryProvider) {
    this.repositoryProvider = mRepositoryProvider;
  }

  @Override
  public GetVideoCallConfiguration get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only wraps the provider. No repository is fetched until get is called, and each get yields a
   * separate use case.
   */
  public static GetVideoCallConfiguration_Factory create(Provider<AppRepository> repositoryProvider){
      return  new GetVideoCallConfiguration_Factory(repositoryProvider);
  }

  public static GetVideoCallConfiguration newInstance(AppRepository mRepository) {
      return new GetVideoCallConfiguration(mRepository);
  }
}
