/*
 * Supplies the DatabaseHelper by passing the provided Application to StorioModule's instance
 * method. The StorIOSQLite factory consumes this helper.
 */
package com.norbebex.Help.di.module;

import android.app.Application;

import com.norbebex.Help.data.local.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorioModule_ProvideDatabaseHelperFactory implements Factory<DatabaseHelper> {
  /**
   * Held because provideDatabaseHelper is an instance method on StorioModule.
   */
  private final StorioModule module;

  private final Provider<Application> applicationProvider;

  public StorioModule_ProvideDatabaseHelperFactory(StorioModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DatabaseHelper get() {
    // This factory itself keeps no instance, so each call constructs a new DatabaseHelper.
    return provideDatabaseHelper(module, applicationProvider.get());
  }

  public static StorioModule_ProvideDatabaseHelperFactory create(StorioModule module,
      Provider<Application> applicationProvider) {
    return new StorioModule_ProvideDatabaseHelperFactory(module, applicationProvider);
  }

  public static DatabaseHelper provideDatabaseHelper(StorioModule instance, Application application) {
    // A null helper from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseHelper(application));
  }
}
