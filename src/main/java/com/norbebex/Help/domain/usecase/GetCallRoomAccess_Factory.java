/*
 * Dagger Factory that supplies GetCallRoomAccess instances, each built on the AppRepository that
 * its provider returns.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is a generated factory!!!, do not modify.
 */
public final class GetCallRoomAccess_Factory implements Factory<GetCallRoomAccess> {
  private final Provider<AppRepository> repositoryProvider;

  public GetCallRoomAccess_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCallRoomAccess get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same provider.
   */
  public static GetCallRoomAccess_Factory create(Provider<AppRepository> repositoryProvider) {
    return new GetCallRoomAccess_Factory(repositoryProvider);
  }

  /** Proxies {@link GetCallRoomAccess#GetCallRoomAccess} */
  public static GetCallRoomAccess newInstance(AppRepository appRepository) {
    return new GetCallRoomAccess(appRepository);
  }
}
