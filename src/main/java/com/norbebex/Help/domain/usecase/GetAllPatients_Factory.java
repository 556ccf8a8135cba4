/*
 * Dagger Factory that supplies GetAllPatients instances built on the PatientRepositoryContract
 * that its provider returns.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.domain.patient.repository.PatientRepositoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is a generated factory!!!, do not modify.
 */
public final class GetAllPatients_Factory implements Factory<GetAllPatients> {
  private final Provider<PatientRepositoryContract> repositoryProvider;

  public GetAllPatients_Factory(Provider<PatientRepositoryContract> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAllPatients get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same provider.
   */
  public static GetAllPatients_Factory create(Provider<PatientRepositoryContract> repositoryProvider) {
    return new GetAllPatients_Factory(repositoryProvider);
  }

  /** Proxies {@link GetAllPatients#GetAllPatients} */
  public static GetAllPatients newInstance(PatientRepositoryContract patientRepositoryContract) {
    return new GetAllPatients(patientRepositoryContract);
  }
}
