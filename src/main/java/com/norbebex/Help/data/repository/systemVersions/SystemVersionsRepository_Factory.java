/*
 * Creates SystemVersionsRepository objects for Dagger. It stores one Provider per constructor
 * argument; each get call asks both providers for a value and hands them to newInstance, which
 * calls the repository constructor. create only wraps the two providers in a new factory, and
 * newInstance can also be called directly with ready objects.
 */
package com.norbebex.Help.data.repository.systemVersions;

import com.norbebex.Help.data.firebase.systemVersions.FirebaseSystemVersionsRepository;
import com.norbebex.Help.data.firebase.systemVersions.SystemVersionsModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemVersionsRepository_Factory implements Factory<SystemVersionsRepository> {
  private final Provider<FirebaseSystemVersionsRepository> remoteDataSourceProvider;

  private final Provider<SystemVersionsModelMapper> mapperProvider;

  public SystemVersionsRepository_Factory(
      Provider<FirebaseSystemVersionsRepository> remoteDataSourceProvider,
      Provider<SystemVersionsModelMapper> mapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SystemVersionsRepository get() {
    // Each call builds a new repository; whether the Firebase source and mapper are shared between
    // calls depends on what their providers return.
    return newInstance(remoteDataSourceProvider.get(), mapperProvider.get());
  }

  public static SystemVersionsRepository_Factory create(
      Provider<FirebaseSystemVersionsRepository> remoteDataSourceProvider,
      Provider<SystemVersionsModelMapper> mapperProvider) {
    return new SystemVersionsRepository_Factory(remoteDataSourceProvider, mapperProvider);
  }

  public static SystemVersionsRepository newInstance(
      FirebaseSystemVersionsRepository remoteDataSource, SystemVersionsModelMapper mapper) {
    return new SystemVersionsRepository(remoteDataSource, mapper);
  }
}
