/*
 * Supplies GetPatientTableObservable objects to dependency injection. get() asks the provider for
 * a PatientRepositoryContract at call time and passes it to newInstance, so each call constructs a
 * separate use case; create only wraps the provider, and newInstance serves callers that already
 * hold a repository.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.domain.patient.repository.PatientRepositoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPatientTableObservable_Factory implements Factory<GetPatientTableObservable> {
  private final Provider<PatientRepositoryContract> repositoryProvider;

  public GetPatientTableObservable_Factory(
      Provider<PatientRepositoryContract> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPatientTableObservable get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPatientTableObservable_Factory create(
      Provider<PatientRepositoryContract> repositoryProvider) {
    return new GetPatientTableObservable_Factory(repositoryProvider);
  }

  public static GetPatientTableObservable newInstance(PatientRepositoryContract repository) {
    return new GetPatientTableObservable(repository);
  }
}
