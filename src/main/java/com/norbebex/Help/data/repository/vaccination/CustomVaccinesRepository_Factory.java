/*
 * Creates CustomVaccinesRepository objects for Dagger from three providers: the Room data source,
 * the entity mapper and the Retrofit data source. get asks each provider for a value and passes
 * the three to newInstance, which calls the repository constructor; create wraps the providers in
 * a new factory. newInstance also lets code build a repository from objects it already holds,
 * bypassing the providers.
 */
package com.norbebex.Help.data.repository.vaccination;

import com.norbebex.Help.data.local.vaccination.CustomVaccineEntityMapper;
import com.norbebex.Help.data.local.vaccination.RoomCustomVaccinesRepository;
import com.norbebex.Help.data.remote.vaccination.RetrofitCustomVaccinesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomVaccinesRepository_Factory implements Factory<CustomVaccinesRepository> {
  private final Provider<RoomCustomVaccinesRepository> localDataSourceProvider;

  private final Provider<CustomVaccineEntityMapper> localMapperProvider;

  private final Provider<RetrofitCustomVaccinesRepository> remoteDataSourceProvider;

  public CustomVaccinesRepository_Factory(
      Provider<RoomCustomVaccinesRepository> localDataSourceProvider,
      Provider<CustomVaccineEntityMapper> localMapperProvider,
      Provider<RetrofitCustomVaccinesRepository> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.localMapperProvider = localMapperProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CustomVaccinesRepository get() {
    // Arguments follow the repository constructor's order: local source, local mapper, then remote
    // source, and each get call yields a new repository.
    return newInstance(localDataSourceProvider.get(), localMapperProvider.get(), remoteDataSourceProvider.get());
  }

  public static CustomVaccinesRepository_Factory create(
      Provider<RoomCustomVaccinesRepository> localDataSourceProvider,
      Provider<CustomVaccineEntityMapper> localMapperProvider,
      Provider<RetrofitCustomVaccinesRepository> remoteDataSourceProvider) {
    return new CustomVaccinesRepository_Factory(localDataSourceProvider, localMapperProvider, remoteDataSourceProvider);
  }

  // Builds the repository directly, with no provider involved.
  public static CustomVaccinesRepository newInstance(RoomCustomVaccinesRepository localDataSource,
      CustomVaccineEntityMapper localMapper, RetrofitCustomVaccinesRepository remoteDataSource) {
    return new CustomVaccinesRepository(localDataSource, localMapper, remoteDataSource);
  }
}
