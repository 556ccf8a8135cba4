/*
 * Dagger factory for GetSignatureConfiguration that keeps an AppRepository provider. On every get
 * it asks the provider for a repository and passes it to newInstance.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementacion de dagger para el caso de uso
 */

public final class GetSignatureConfiguration_Factory implements Factory<GetSignatureConfiguration> {
  private final Provider<AppRepository> repositoryProvider;


  public GetSignatureConfiguration_Factory(Provider<AppRepository> mRepositoryProvider) {
    this.repositoryProvider = mRepositoryProvider;
  }

  @Override
  public GetSignatureConfiguration get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only stores the provider, so no repository is requested until get runs.
   */
  public static GetSignatureConfiguration_Factory create(Provider<AppRepository> repositoryProvider){
      return  new GetSignatureConfiguration_Factory(repositoryProvider);
  }

  public static GetSignatureConfiguration newInstance(AppRepository mRepository) {
      return new GetSignatureConfiguration(mRepository);
  }
}
