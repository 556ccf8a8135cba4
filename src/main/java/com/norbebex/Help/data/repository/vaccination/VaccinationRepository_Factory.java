/*
 * Creates VaccinationRepository objects for Dagger from four providers: the Room and Retrofit
 * vaccination sources, the vaccine card entity mapper and a CustomVaccinesRepository. get pulls
 * one value from each provider and passes them to newInstance, which calls the repository
 * constructor; create wraps the providers in a new factory. The CustomVaccinesRepository
 * dependency comes through its own provider, so this factory does not build it.
 */
package com.norbebex.Help.data.repository.vaccination;

import com.norbebex.Help.data.local.vaccination.RoomVaccinationRepository;
import com.norbebex.Help.data.local.vaccination.VaccineCardEntityMapper;
import com.norbebex.Help.data.remote.vaccination.RetrofitVaccinationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VaccinationRepository_Factory implements Factory<VaccinationRepository> {
  private final Provider<RoomVaccinationRepository> localDataSourceProvider;

  private final Provider<RetrofitVaccinationRepository> remoteDataSourceProvider;

  private final Provider<VaccineCardEntityMapper> localMapperProvider;

  // Supplies the custom vaccines repository that each new VaccinationRepository receives.
  private final Provider<CustomVaccinesRepository> customVaccinesRepositoryProvider;

  public VaccinationRepository_Factory(
      Provider<RoomVaccinationRepository> localDataSourceProvider,
      Provider<RetrofitVaccinationRepository> remoteDataSourceProvider,
      Provider<VaccineCardEntityMapper> localMapperProvider,
      Provider<CustomVaccinesRepository> customVaccinesRepositoryProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localMapperProvider = localMapperProvider;
    this.customVaccinesRepositoryProvider = customVaccinesRepositoryProvider;
  }

  @Override
  public VaccinationRepository get() {
    // The order here is local source, remote source, mapper, custom repository, which differs from
    // the custom vaccines factory, where the mapper comes before the remote source.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get(), localMapperProvider.get(), customVaccinesRepositoryProvider.get());
  }

  public static VaccinationRepository_Factory create(
      Provider<RoomVaccinationRepository> localDataSourceProvider,
      Provider<RetrofitVaccinationRepository> remoteDataSourceProvider,
      Provider<VaccineCardEntityMapper> localMapperProvider,
      Provider<CustomVaccinesRepository> customVaccinesRepositoryProvider) {
    return new VaccinationRepository_Factory(localDataSourceProvider, remoteDataSourceProvider, localMapperProvider, customVaccinesRepositoryProvider);
  }

  public static VaccinationRepository newInstance(RoomVaccinationRepository localDataSource,
      RetrofitVaccinationRepository remoteDataSource, VaccineCardEntityMapper localMapper,
      CustomVaccinesRepository customVaccinesRepository) {
    return new VaccinationRepository(localDataSource, remoteDataSource, localMapper, customVaccinesRepository);
  }
}
