/*
 * Dagger Factory for the PatientExpedientEntityDao binding of DataSourceModule. get() takes the
 * database from databaseProvider, forwards it to the module's providePatientExpedientEntityDao and
 * null-checks the result. This class holds no cached DAO, so each get() call runs the module
 * method again.
 */
package com.norbebex.Help.di.module;

import com.norbebex.Help.data.local.patientExpedient.PatientExpedientEntityDao;
import com.norbebex.Help.data.persistence.EleonorDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvidePatientExpedientEntityDaoFactory
    implements Factory<PatientExpedientEntityDao> {
  private final DataSourceModule module;

  private final Provider<EleonorDatabase> databaseProvider;

  public DataSourceModule_ProvidePatientExpedientEntityDaoFactory(
      DataSourceModule module, Provider<EleonorDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PatientExpedientEntityDao get() {
    // The database is resolved only when get() is called, so building the factory does not obtain
    // it.
    return providePatientExpedientEntityDao(module, databaseProvider.get());
  }

  public static DataSourceModule_ProvidePatientExpedientEntityDaoFactory create(
      DataSourceModule module, Provider<EleonorDatabase> databaseProvider) {
    return new DataSourceModule_ProvidePatientExpedientEntityDaoFactory(module, databaseProvider);
  }

  /**
   * Proxies {@link DataSourceModule#providePatientExpedientEntityDao(EleonorDatabase)}.
   */
  public static PatientExpedientEntityDao providePatientExpedientEntityDao(
      DataSourceModule instance, EleonorDatabase database) {
    // Rejects a null from the module method with NullPointerException, so no injection site
    // receives a null DAO.
    return Preconditions.checkNotNullFromProvides(
        instance.providePatientExpedientEntityDao(database));
  }
}
