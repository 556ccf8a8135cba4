/*
 * Dagger Factory that supplies GetAnalitycs instances, each built on the AppRepository that its
 * provider returns.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is a generated factory!!!, do not modify.
 */
public final class GetAnalitycs_Factory implements Factory<GetAnalitycs> {
  private final Provider<AppRepository> repositoryProvider;

  public GetAnalitycs_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAnalitycs get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the same provider.
   */
  public static GetAnalitycs_Factory create(Provider<AppRepository> repositoryProvider) {
    return new GetAnalitycs_Factory(repositoryProvider);
  }

  /** Proxies {@link GetAnalitycs#GetAnalitycs} */
  public static GetAnalitycs newInstance(AppRepository appRepository) {
    return new GetAnalitycs(appRepository);
  }
}
