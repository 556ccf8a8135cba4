/*
 * Produces PatientExpedientRepository instances from four Providers: a local data source, a remote
 * data source, and a mapper for each. The constructor only stores the providers and resolves
 * nothing. get() pulls one value from each provider and hands them to newInstance in this order:
 * local source, remote source, local mapper, remote mapper. create() and newInstance() are static
 * shortcuts that build the factory or the repository directly.
 */
package com.norbebex.Help.data.repository.patientExpedient;

import com.norbebex.Help.data.local.patientExpedient.RoomPatientExpedientRepository;
import com.norbebex.Help.data.local.patientExpedient.wrapper.PatientExpedientEntityWrapperMapper;
import com.norbebex.Help.data.remote.patientExpedient.PatientExpedientModelMapper;
import com.norbebex.Help.data.remote.patientExpedient.RetrofitPatientExpedientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientExpedientRepository_Factory
    implements Factory<PatientExpedientRepository> {
  /**
   * The four provider fields are final and set once in the constructor. Their order here matches
   * the argument order of the repository constructor.
   */
  private final Provider<RoomPatientExpedientRepository> localDataSourceProvider;

  private final Provider<RetrofitPatientExpedientRepository> remoteDataSourceProvider;

  private final Provider<PatientExpedientEntityWrapperMapper> localMapperProvider;

  private final Provider<PatientExpedientModelMapper> remoteMapperProvider;

  public PatientExpedientRepository_Factory(
      Provider<RoomPatientExpedientRepository> localDataSourceProvider,
      Provider<RetrofitPatientExpedientRepository> remoteDataSourceProvider,
      Provider<PatientExpedientEntityWrapperMapper> localMapperProvider,
      Provider<PatientExpedientModelMapper> remoteMapperProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localMapperProvider = localMapperProvider;
    this.remoteMapperProvider = remoteMapperProvider;
  }

  @Override
  public PatientExpedientRepository get() {
    // A new repository is constructed on every call. If any provider throws, no repository is
    // returned and the exception reaches the caller.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get(), localMapperProvider.get(), remoteMapperProvider.get());
  }

  public static PatientExpedientRepository_Factory create(
      Provider<RoomPatientExpedientRepository> localDataSourceProvider,
      Provider<RetrofitPatientExpedientRepository> remoteDataSourceProvider,
      Provider<PatientExpedientEntityWrapperMapper> localMapperProvider,
      Provider<PatientExpedientModelMapper> remoteMapperProvider) {
    return new PatientExpedientRepository_Factory(localDataSourceProvider, remoteDataSourceProvider, localMapperProvider, remoteMapperProvider);
  }

  public static PatientExpedientRepository newInstance(
      RoomPatientExpedientRepository localDataSource,
      RetrofitPatientExpedientRepository remoteDataSource,
      PatientExpedientEntityWrapperMapper localMapper,
      PatientExpedientModelMapper remoteMapper) {
    return new PatientExpedientRepository(localDataSource, remoteDataSource, localMapper, remoteMapper);
  }
}
