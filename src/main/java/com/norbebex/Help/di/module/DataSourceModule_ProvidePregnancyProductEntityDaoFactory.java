/*
 * Dagger Factory for the PregnancyProductEntityDao binding of DataSourceModule. get() fetches the
 * database from databaseProvider, passes it to the module's providePregnancyProductEntityDao and
 * null-checks the returned DAO. The class keeps no result, so every get() call runs the module
 * method again.
 */
package com.norbebex.Help.di.module;

import com.norbebex.Help.data.local.pregnancy.PregnancyProductEntityDao;
import com.norbebex.Help.data.persistence.EleonorDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvidePregnancyProductEntityDaoFactory
    implements Factory<PregnancyProductEntityDao> {
  private final DataSourceModule module;

  private final Provider<EleonorDatabase> databaseProvider;

  public DataSourceModule_ProvidePregnancyProductEntityDaoFactory(
      DataSourceModule module, Provider<EleonorDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PregnancyProductEntityDao get() {
    // The database is obtained from the provider only when get() runs, so constructing the factory
    // does not resolve it.
    return providePregnancyProductEntityDao(module, databaseProvider.get());
  }

  public static DataSourceModule_ProvidePregnancyProductEntityDaoFactory create(
      DataSourceModule module, Provider<EleonorDatabase> databaseProvider) {
    return new DataSourceModule_ProvidePregnancyProductEntityDaoFactory(module, databaseProvider);
  }

  /**
   * Proxies {@link DataSourceModule#providePregnancyProductEntityDao(EleonorDatabase)}.
   */
  public static PregnancyProductEntityDao providePregnancyProductEntityDao(
      DataSourceModule instance, EleonorDatabase database) {
    // Throws NullPointerException when the module method returns null, so a null DAO never reaches
    // a consumer.
    return Preconditions.checkNotNullFromProvides(
        instance.providePregnancyProductEntityDao(database));
  }
}
