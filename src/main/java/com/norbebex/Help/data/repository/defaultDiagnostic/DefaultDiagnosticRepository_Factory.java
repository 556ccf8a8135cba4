/*
 * Creates DefaultDiagnosticRepository instances for Dagger from a provider of the local store and
 * a provider of the entity mapper. The get method resolves both providers and builds a new
 * repository on every call. The static create and newInstance methods offer the same construction
 * from providers or from ready objects.
 */
package com.norbebex.Help.data.repository.defaultDiagnostic;

import com.norbebex.Help.data.local.defaultDiagnostic.DefaultDiagnosticEntityMapper;
import com.norbebex.Help.data.local.defaultDiagnostic.RoomDefaultDiagnosticRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultDiagnosticRepository_Factory implements Factory<DefaultDiagnosticRepository> {
  private final Provider<RoomDefaultDiagnosticRepository> localDataSourceProvider;

  private final Provider<DefaultDiagnosticEntityMapper> localMapperProvider;

  public DefaultDiagnosticRepository_Factory(
      Provider<RoomDefaultDiagnosticRepository> localDataSourceProvider,
      Provider<DefaultDiagnosticEntityMapper> localMapperProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.localMapperProvider = localMapperProvider;
  }

  @Override
  public DefaultDiagnosticRepository get() {
    // Both providers are resolved on each call, so no repository instance is kept between calls.
    return newInstance(localDataSourceProvider.get(), localMapperProvider.get());
  }

  public static DefaultDiagnosticRepository_Factory create(
      Provider<RoomDefaultDiagnosticRepository> localDataSourceProvider,
      Provider<DefaultDiagnosticEntityMapper> localMapperProvider) {
    // It only stores the providers, and nothing is resolved until get runs.
    return new DefaultDiagnosticRepository_Factory(localDataSourceProvider, localMapperProvider);
  }

  public static DefaultDiagnosticRepository newInstance(
      RoomDefaultDiagnosticRepository localDataSource, DefaultDiagnosticEntityMapper localMapper) {
    // This bypasses the providers, so the caller supplies the store and the mapper directly.
    return new DefaultDiagnosticRepository(localDataSource, localMapper);
  }
}
