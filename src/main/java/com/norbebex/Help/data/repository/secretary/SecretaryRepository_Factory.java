/*
 * Dagger Factory for SecretaryRepository with a single Provider for the local data source. get()
 * resolves it each time and builds a new repository through newInstance.
 */
package com.norbebex.Help.data.repository.secretary;

import com.norbebex.Help.data.local.secretary.StorioSecretaryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecretaryRepository_Factory implements Factory<SecretaryRepository> {
  private final Provider<StorioSecretaryRepository> localDataSourceProvider;

  public SecretaryRepository_Factory(
      Provider<StorioSecretaryRepository> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public SecretaryRepository get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static SecretaryRepository_Factory create(
      Provider<StorioSecretaryRepository> localDataSourceProvider) {
    return new SecretaryRepository_Factory(localDataSourceProvider);
  }

  /**
   * A plain constructor call, shared by get() and by any caller that already holds a
   * StorioSecretaryRepository.
   */
  public static SecretaryRepository newInstance(StorioSecretaryRepository localDataSource) {
    return new SecretaryRepository(localDataSource);
  }
}
