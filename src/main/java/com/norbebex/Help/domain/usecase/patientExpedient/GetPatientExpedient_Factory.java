/*
 * Builds GetPatientExpedient use cases for Dagger, which asks this factory for one whenever it
 * needs it. Each get() resolves a PatientExpedientRepository from the held Provider and hands it
 * to newInstance, which calls the constructor.
 */
package com.norbebex.Help.domain.usecase.patientExpedient;

import com.norbebex.Help.data.repository.patientExpedient.PatientExpedientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPatientExpedient_Factory implements Factory<GetPatientExpedient> {
  private final Provider<PatientExpedientRepository> patientExpedientRepositoryProvider;

  public GetPatientExpedient_Factory(
      Provider<PatientExpedientRepository> patientExpedientRepositoryProvider) {
    this.patientExpedientRepositoryProvider = patientExpedientRepositoryProvider;
  }

  @Override
  public GetPatientExpedient get() {
    // The provider is resolved on every call, and each call returns a new use case object. Two
    // callers never share mutable state on the use case, but they may share the repository.
    return newInstance(patientExpedientRepositoryProvider.get());
  }

  public static GetPatientExpedient_Factory create(
      Provider<PatientExpedientRepository> patientExpedientRepositoryProvider) {
    return new GetPatientExpedient_Factory(patientExpedientRepositoryProvider);
  }

  /**
   * This static entry point bypasses the Provider for callers that already hold the repository.
   */
  public static GetPatientExpedient newInstance(
      PatientExpedientRepository patientExpedientRepository) {
    return new GetPatientExpedient(patientExpedientRepository);
  }
}
