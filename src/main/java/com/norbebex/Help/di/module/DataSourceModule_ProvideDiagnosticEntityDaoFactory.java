/*
 * Dagger Factory for the DiagnosticEntityDao binding of DataSourceModule. get() pulls the database
 * from databaseProvider, passes it to provideDiagnosticEntityDao on the module and null-checks the
 * result. No instance is kept here, so every get() call invokes the module method again.
 */
package com.norbebex.Help.di.module;

import com.norbebex.Help.data.local.diagnostic.DiagnosticEntityDao;
import com.norbebex.Help.data.persistence.EleonorDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideDiagnosticEntityDaoFactory
    implements Factory<DiagnosticEntityDao> {
  private final DataSourceModule module;

  private final Provider<EleonorDatabase> databaseProvider;

  public DataSourceModule_ProvideDiagnosticEntityDaoFactory(
      DataSourceModule module, Provider<EleonorDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DiagnosticEntityDao get() {
    // The database is obtained only when get() runs, not when the factory is built.
    return provideDiagnosticEntityDao(module, databaseProvider.get());
  }

  public static DataSourceModule_ProvideDiagnosticEntityDaoFactory create(
      DataSourceModule module, Provider<EleonorDatabase> databaseProvider) {
    return new DataSourceModule_ProvideDiagnosticEntityDaoFactory(module, databaseProvider);
  }

  /**
   * Proxies {@link DataSourceModule#provideDiagnosticEntityDao(EleonorDatabase)}.
   */
  public static DiagnosticEntityDao provideDiagnosticEntityDao(
      DataSourceModule instance, EleonorDatabase database) {
    // A null DAO from the module method throws NullPointerException here instead of being handed
    // out.
    return Preconditions.checkNotNullFromProvides(
        instance.provideDiagnosticEntityDao(database));
  }
}
