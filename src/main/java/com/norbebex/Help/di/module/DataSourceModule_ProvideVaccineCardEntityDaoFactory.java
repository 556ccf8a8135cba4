/*
 * Dagger Factory for the VaccineCardEntityDao binding of DataSourceModule. get() pulls the
 * database from databaseProvider, passes it to provideVaccineCardEntityDao on the module and
 * null-checks the result. No DAO is stored here, so each get() call invokes the module method
 * again.
 */
package com.norbebex.Help.di.module;

import com.norbebex.Help.data.local.vaccination.VaccineCardEntityDao;
import com.norbebex.Help.data.persistence.EleonorDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideVaccineCardEntityDaoFactory
    implements Factory<VaccineCardEntityDao> {
  private final DataSourceModule module;

  private final Provider<EleonorDatabase> databaseProvider;

  public DataSourceModule_ProvideVaccineCardEntityDaoFactory(
      DataSourceModule module, Provider<EleonorDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VaccineCardEntityDao get() {
    // The database is resolved only when get() runs, not when the factory is constructed.
    return provideVaccineCardEntityDao(module, databaseProvider.get());
  }

  public static DataSourceModule_ProvideVaccineCardEntityDaoFactory create(
      DataSourceModule module, Provider<EleonorDatabase> databaseProvider) {
    return new DataSourceModule_ProvideVaccineCardEntityDaoFactory(module, databaseProvider);
  }

  /**
   * Proxies {@link DataSourceModule#provideVaccineCardEntityDao(EleonorDatabase)}.
   */
  public static VaccineCardEntityDao provideVaccineCardEntityDao(
      DataSourceModule instance, EleonorDatabase database) {
    // Rejects a null from the module method with NullPointerException, so no null DAO is injected.
    return Preconditions.checkNotNullFromProvides(
        instance.provideVaccineCardEntityDao(database));
  }
}
