/*
 * Dagger Factory for the ConsultationConfigDao binding of DataSourceModule. get() fetches the
 * database from databaseProvider, passes it to the module method and null-checks what comes back.
 * It holds no cached result, so each get() call runs the module method again.
 */
package com.norbebex.Help.di.module;

import com.norbebex.Help.data.local.consultationConfig.ConsultationConfigDao;
import com.norbebex.Help.data.persistence.EleonorDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideConsultationConfigDaoFactory
    implements Factory<ConsultationConfigDao> {
  private final DataSourceModule module;

  private final Provider<EleonorDatabase> databaseProvider;

  public DataSourceModule_ProvideConsultationConfigDaoFactory(
      DataSourceModule module, Provider<EleonorDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ConsultationConfigDao get() {
    // The database is pulled from the provider here rather than in the constructor, so it is only
    // obtained once the DAO is first requested.
    return provideConsultationConfigDao(module, databaseProvider.get());
  }

  public static DataSourceModule_ProvideConsultationConfigDaoFactory create(
      DataSourceModule module, Provider<EleonorDatabase> databaseProvider) {
    return new DataSourceModule_ProvideConsultationConfigDaoFactory(module, databaseProvider);
  }

  /**
   * Proxies {@link DataSourceModule#provideConsultationConfigDao(EleonorDatabase)}.
   */
  public static ConsultationConfigDao provideConsultationConfigDao(
      DataSourceModule instance, EleonorDatabase database) {
    // Throws NullPointerException if the module method returns null, so a null DAO never reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(
        instance.provideConsultationConfigDao(database));
  }
}
