/*
 * Dagger Factory for the TreatmentEntityDao binding of DataSourceModule. get() takes the database
 * from databaseProvider, forwards it to provideTreatmentEntityDao and null-checks the result.
 * Nothing is cached in this class, so each get() call repeats the module call.
 */
package com.norbebex.Help.di.module;

import com.norbebex.Help.data.local.treatment.TreatmentEntityDao;
import com.norbebex.Help.data.persistence.EleonorDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideTreatmentEntityDaoFactory
    implements Factory<TreatmentEntityDao> {
  private final DataSourceModule module;

  private final Provider<EleonorDatabase> databaseProvider;

  public DataSourceModule_ProvideTreatmentEntityDaoFactory(
      DataSourceModule module, Provider<EleonorDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TreatmentEntityDao get() {
    // The database is pulled per call, deferring it until this DAO is first requested.
    return provideTreatmentEntityDao(module, databaseProvider.get());
  }

  public static DataSourceModule_ProvideTreatmentEntityDaoFactory create(
      DataSourceModule module, Provider<EleonorDatabase> databaseProvider) {
    return new DataSourceModule_ProvideTreatmentEntityDaoFactory(module, databaseProvider);
  }

  /**
   * Proxies {@link DataSourceModule#provideTreatmentEntityDao(EleonorDatabase)}.
   */
  public static TreatmentEntityDao provideTreatmentEntityDao(
      DataSourceModule instance, EleonorDatabase database) {
    // A null from the module method raises NullPointerException rather than being handed to an
    // injection site.
    return Preconditions.checkNotNullFromProvides(
        instance.provideTreatmentEntityDao(database));
  }
}
