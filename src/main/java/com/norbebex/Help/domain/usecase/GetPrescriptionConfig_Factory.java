/*
 * Dagger factory that builds GetPrescriptionConfig from an AppRepository taken from its provider.
 * create wraps a provider, and newInstance constructs the use case directly from a repository.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementacion de dagger para el caso de uso
 */

public final class GetPrescriptionConfig_Factory implements Factory<GetPrescriptionConfig> {
  private final Provider<AppRepository> mRepositoryProvider;

  public GetPrescriptionConfig_Factory(Provider<AppRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public GetPrescriptionConfig get() {
    // Each get asks the provider again, so every call yields a new use case holding whatever
    // repository instance the provider returns.
    return newInstance(mRepositoryProvider.get());
  }

  public static GetPrescriptionConfig_Factory create(Provider<AppRepository> mRepositoryProvider) {
    return new GetPrescriptionConfig_Factory(mRepositoryProvider);
  }

  public static GetPrescriptionConfig newInstance(AppRepository mRepository) {
    return new GetPrescriptionConfig(mRepository);
  }
}
