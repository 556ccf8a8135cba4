/*
 * Dagger Factory for the EleonorDatabase binding of DataSourceModule. get() takes the Application
 * from applicationProvider, passes it to provideEleonorDatabase and null-checks the result. The
 * factory keeps no instance of its own, so each get() call runs the module method again.
 */
package com.norbebex.Help.di.module;

import android.app.Application;

import com.norbebex.Help.data.persistence.EleonorDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideEleonorDatabaseFactory
    implements Factory<EleonorDatabase> {
  private final DataSourceModule module;

  private final Provider<Application> applicationProvider;

  public DataSourceModule_ProvideEleonorDatabaseFactory(
      DataSourceModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EleonorDatabase get() {
    // The Application is pulled from the provider on each call, so constructing the factory does
    // not resolve it.
    return provideEleonorDatabase(module, applicationProvider.get());
  }

  public static DataSourceModule_ProvideEleonorDatabaseFactory create(
      DataSourceModule module, Provider<Application> applicationProvider) {
    return new DataSourceModule_ProvideEleonorDatabaseFactory(module, applicationProvider);
  }

  /**
   * Proxies {@link DataSourceModule#provideEleonorDatabase(Application)}.
   */
  public static EleonorDatabase provideEleonorDatabase(
      DataSourceModule instance, Application application) {
    // Throws NullPointerException if the module method yields null, so no null database is
    // injected.
    return Preconditions.checkNotNullFromProvides(
        instance.provideEleonorDatabase(application));
  }
}
