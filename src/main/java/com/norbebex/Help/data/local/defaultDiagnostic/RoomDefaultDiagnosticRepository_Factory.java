/*
 * Dagger factory for the default diagnostic repository. It keeps a provider for the DAO and asks
 * it for one on each get, so every call builds a new repository around whatever DAO the provider
 * returns.
 */
package com.norbebex.Help.data.local.defaultDiagnostic;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomDefaultDiagnosticRepository_Factory implements Factory<RoomDefaultDiagnosticRepository> {
  private final Provider<DefaultDiagnosticDao> daoProvider;

  public RoomDefaultDiagnosticRepository_Factory(Provider<DefaultDiagnosticDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public RoomDefaultDiagnosticRepository get() {
    return newInstance(daoProvider.get());
  }

  public static RoomDefaultDiagnosticRepository_Factory create(
      Provider<DefaultDiagnosticDao> daoProvider) {
    // A new factory is created on every call here, unlike the mapper factory's shared instance.
    return new RoomDefaultDiagnosticRepository_Factory(daoProvider);
  }

  public static RoomDefaultDiagnosticRepository newInstance(DefaultDiagnosticDao dao) {
    return new RoomDefaultDiagnosticRepository(dao);
  }
}
