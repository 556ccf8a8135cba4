/*
 * Dagger Factory that supplies GetAdministrationWayByName instances, each backed by the
 * AppRepository that its provider returns.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is a generated factory!!!, do not modify.
 */
public final class GetAdministrationWayByName_Factory implements Factory<GetAdministrationWayByName> {
  private final Provider<AppRepository> repositoryProvider;

  public GetAdministrationWayByName_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAdministrationWayByName get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps a provider in a new factory. This is the static counterpart of the public constructor.
   */
  public static GetAdministrationWayByName_Factory create(Provider<AppRepository> repositoryProvider) {
    return new GetAdministrationWayByName_Factory(repositoryProvider);
  }

  /** Proxies {@link GetAdministrationWayByName#GetAdministrationWayByName} */
  public static GetAdministrationWayByName newInstance(AppRepository appRepository) {
    return new GetAdministrationWayByName(appRepository);
  }
}
