/*
 * Dagger factory that builds AppLocalDataStore from preferences, a StorIO SQLite handle and the
 * Room database. It stores the three providers and only asks them for values when get runs.
 */
package com.norbebex.Help.data.local;

import com.norbebex.Help.data.persistence.EleonorDatabase;
import com.norbebex.Help.presentation.util.PreferenceUtils;
import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLocalDataStore_Factory implements Factory<AppLocalDataStore> {
  private final Provider<PreferenceUtils> preferencesProvider;

  private final Provider<StorIOSQLite> storIOSQLiteProvider;

  private final Provider<EleonorDatabase> roomDBProvider;

  public AppLocalDataStore_Factory(Provider<PreferenceUtils> preferencesProvider,
      Provider<StorIOSQLite> storIOSQLiteProvider, Provider<EleonorDatabase> roomDBProvider) {
    this.preferencesProvider = preferencesProvider;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
    this.roomDBProvider = roomDBProvider;
  }

  @Override
  public AppLocalDataStore get() {
    // Each call reads all three providers again and builds a new AppLocalDataStore; nothing here
    // caches the result.
    return newInstance(preferencesProvider.get(), storIOSQLiteProvider.get(), roomDBProvider.get());
  }

  public static AppLocalDataStore_Factory create(Provider<PreferenceUtils> preferencesProvider,
      Provider<StorIOSQLite> storIOSQLiteProvider, Provider<EleonorDatabase> roomDBProvider) {
    return new AppLocalDataStore_Factory(preferencesProvider, storIOSQLiteProvider, roomDBProvider);
  }

  /**
   * Builds the store straight from ready values without providers; the argument order follows the
   * AppLocalDataStore constructor.
   */
  public static AppLocalDataStore newInstance(PreferenceUtils preferences, StorIOSQLite storIOSQLite,
      EleonorDatabase roomDB) {
    return new AppLocalDataStore(preferences, storIOSQLite, roomDB);
  }
}
