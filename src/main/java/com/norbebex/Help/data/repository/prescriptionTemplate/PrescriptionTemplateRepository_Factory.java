/*
 * Dagger Factory that builds PrescriptionTemplateRepository from one Provider for the remote data
 * source and one for the template mapper. get() resolves both on every call and delegates to
 * newInstance, so each call yields a separate repository object. create() wraps the providers into
 * a new factory.
 */
package com.norbebex.Help.data.repository.prescriptionTemplate;

import com.norbebex.Help.data.firebase.prescriptionTemplate.FirebasePrescriptionTemplateRepository;
import com.norbebex.Help.data.repository.mapper.PrescriptionTemplateModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionTemplateRepository_Factory
    implements Factory<PrescriptionTemplateRepository> {
  private final Provider<FirebasePrescriptionTemplateRepository> remoteDataSourceProvider;

  /**
   * Typed to the concrete mapper class because the repository constructor takes
   * PrescriptionTemplateModelMapper, not the generic Mapper it stores.
   */
  private final Provider<PrescriptionTemplateModelMapper> mapperProvider;

  public PrescriptionTemplateRepository_Factory(
      Provider<FirebasePrescriptionTemplateRepository> remoteDataSourceProvider,
      Provider<PrescriptionTemplateModelMapper> mapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PrescriptionTemplateRepository get() {
    // The data source is resolved before the mapper.
    return newInstance(remoteDataSourceProvider.get(), mapperProvider.get());
  }

  public static PrescriptionTemplateRepository_Factory create(
      Provider<FirebasePrescriptionTemplateRepository> remoteDataSourceProvider,
      Provider<PrescriptionTemplateModelMapper> mapperProvider) {
    return new PrescriptionTemplateRepository_Factory(remoteDataSourceProvider, mapperProvider);
  }

  public static PrescriptionTemplateRepository newInstance(
      FirebasePrescriptionTemplateRepository remoteDataSource,
      PrescriptionTemplateModelMapper mapper) {
    return new PrescriptionTemplateRepository(remoteDataSource, mapper);
  }
}
