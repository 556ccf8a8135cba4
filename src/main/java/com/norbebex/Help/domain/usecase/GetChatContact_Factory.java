/*
 * Dagger Factory that supplies GetChatContact instances, each built on the AppRepository that its
 * provider returns.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is a generated factory!!!, do not modify.
 */
public final class GetChatContact_Factory implements Factory<GetChatContact> {
  private final Provider<AppRepository> mRepositoryProvider;

  public GetChatContact_Factory(Provider<AppRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public GetChatContact get() {
    return newInstance(mRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the same provider.
   */
  public static GetChatContact_Factory create(Provider<AppRepository> mRepositoryProvider) {
    return new GetChatContact_Factory(mRepositoryProvider);
  }

  /** Proxies {@link GetChatContact#GetChatContact} */
  public static GetChatContact newInstance(AppRepository appRepository) {
    return new GetChatContact(appRepository);
  }
}
