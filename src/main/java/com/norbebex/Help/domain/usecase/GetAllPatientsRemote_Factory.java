/*
 * Dagger Factory that supplies GetAllPatientsRemote instances, each built on the
 * PatientRepositoryContract that its provider returns.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.domain.patient.repository.PatientRepositoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is a generated factory!!!, do not modify.
 */
public final class GetAllPatientsRemote_Factory implements Factory<GetAllPatientsRemote> {
  private final Provider<PatientRepositoryContract> repositoryProvider;

  public GetAllPatientsRemote_Factory(Provider<PatientRepositoryContract> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAllPatientsRemote get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the same provider.
   */
  public static GetAllPatientsRemote_Factory create(Provider<PatientRepositoryContract> repositoryProvider) {
    return new GetAllPatientsRemote_Factory(repositoryProvider);
  }

  /** Proxies {@link GetAllPatientsRemote#GetAllPatientsRemote} */
  public static GetAllPatientsRemote newInstance(PatientRepositoryContract patientRepositoryContract) {
    return new GetAllPatientsRemote(patientRepositoryContract);
  }
}
