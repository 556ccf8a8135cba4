/*
 * Dagger factory for the diagnostic repository that holds a provider of the entity DAO; each get
 * pulls a DAO from that provider and wraps it in a new repository, while create returns a new
 * factory per call.
 */
package com.norbebex.Help.data.local.diagnostic;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomDiagnosticRepository_Factory implements Factory<RoomDiagnosticRepository> {
  private final Provider<DiagnosticEntityDao> daoProvider;

  public RoomDiagnosticRepository_Factory(Provider<DiagnosticEntityDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public RoomDiagnosticRepository get() {
    return newInstance(daoProvider.get());
  }

  public static RoomDiagnosticRepository_Factory create(
      Provider<DiagnosticEntityDao> daoProvider) {
    return new RoomDiagnosticRepository_Factory(daoProvider);
  }

  public static RoomDiagnosticRepository newInstance(DiagnosticEntityDao dao) {
    return new RoomDiagnosticRepository(dao);
  }
}
