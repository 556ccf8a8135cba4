/*
 * Supplies StorioSecretaryRepository to Dagger from a provider of StorIOSQLite. create() returns a
 * new factory on every call. Each get() fetches a StorIOSQLite from the provider and passes it to
 * newInstance, which calls the repository's constructor.
 */
package com.norbebex.Help.data.local.secretary;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorioSecretaryRepository_Factory implements Factory<StorioSecretaryRepository> {
  private final Provider<StorIOSQLite> mStorIOProvider;

  public StorioSecretaryRepository_Factory(Provider<StorIOSQLite> mStorIOProvider) {
    this.mStorIOProvider = mStorIOProvider;
  }

  @Override
  public StorioSecretaryRepository get() {
    return newInstance(mStorIOProvider.get());
  }

  public static StorioSecretaryRepository_Factory create(Provider<StorIOSQLite> mStorIOProvider) {
    return new StorioSecretaryRepository_Factory(mStorIOProvider);
  }

  public static StorioSecretaryRepository newInstance(StorIOSQLite mStorIO) {
    return new StorioSecretaryRepository(mStorIO);
  }
}
