/*
 * Dagger Factory for the PregnancyEntityDao binding of DataSourceModule. get() pulls the database
 * from databaseProvider, hands it to providePregnancyEntityDao and null-checks the result. No
 * instance is stored here, so repeated get() calls each invoke the module method.
 */
package com.norbebex.Help.di.module;

import com.norbebex.Help.data.persistence.EleonorDatabase;
import com.norbebex.Help.data.persistence.PregnancyEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvidePregnancyEntityDaoFactory
    implements Factory<PregnancyEntityDao> {
  private final DataSourceModule module;

  private final Provider<EleonorDatabase> databaseProvider;

  public DataSourceModule_ProvidePregnancyEntityDaoFactory(
      DataSourceModule module, Provider<EleonorDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PregnancyEntityDao get() {
    // The database is fetched per call, not at construction, deferring it until the DAO is
    // requested.
    return providePregnancyEntityDao(module, databaseProvider.get());
  }

  public static DataSourceModule_ProvidePregnancyEntityDaoFactory create(
      DataSourceModule module, Provider<EleonorDatabase> databaseProvider) {
    return new DataSourceModule_ProvidePregnancyEntityDaoFactory(module, databaseProvider);
  }

  /**
   * Proxies {@link DataSourceModule#providePregnancyEntityDao(EleonorDatabase)}.
   */
  public static PregnancyEntityDao providePregnancyEntityDao(
      DataSourceModule instance, EleonorDatabase database) {
    // A null DAO from the module method throws NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(
        instance.providePregnancyEntityDao(database));
  }
}
