/*
 * Supplies the StorIOSQLite instance. get() fetches the DatabaseHelper from its provider, and
 * StorioModule builds the StorIO layer over it with the entity type mappings registered.
 */
package com.norbebex.Help.di.module;

import com.norbebex.Help.data.local.DatabaseHelper;
import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorioModule_ProvideStorIOSQLiteFactory implements Factory<StorIOSQLite> {
  private final StorioModule module;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  public StorioModule_ProvideStorIOSQLiteFactory(StorioModule module,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public StorIOSQLite get() {
    // Calling get() twice would build two StorIOSQLite objects, since nothing is cached here.
    return provideStorIOSQLite(module, databaseHelperProvider.get());
  }

  public static StorioModule_ProvideStorIOSQLiteFactory create(StorioModule module,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new StorioModule_ProvideStorIOSQLiteFactory(module, databaseHelperProvider);
  }

  public static StorIOSQLite provideStorIOSQLite(StorioModule instance,
      DatabaseHelper databaseHelper) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStorIOSQLite(databaseHelper));
  }
}
