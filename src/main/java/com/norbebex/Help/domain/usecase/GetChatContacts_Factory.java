/*
 * Builds GetChatContacts from a Provider of AppRepository. get() asks the provider for a
 * repository on every call and passes it to newInstance, so each call constructs a new use case.
 * create wraps a provider, and newInstance builds straight from an existing repository.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChatContacts_Factory implements Factory<GetChatContacts> {
  private final Provider<AppRepository> appRepositoryProvider;

  public GetChatContacts_Factory(Provider<AppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public GetChatContacts get() {
    return newInstance(appRepositoryProvider.get());
  }

  public static GetChatContacts_Factory create(Provider<AppRepository> appRepositoryProvider) {
    return new GetChatContacts_Factory(appRepositoryProvider);
  }

  public static GetChatContacts newInstance(AppRepository appRepository) {
    return new GetChatContacts(appRepository);
  }
}
