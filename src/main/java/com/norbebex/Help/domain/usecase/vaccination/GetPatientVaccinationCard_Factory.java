/*
 * Supplies GetPatientVaccinationCard use cases to Dagger. Each get() resolves a
 * VaccinationRepository from the held Provider and passes it to newInstance, which calls the
 * constructor.
 */
package com.norbebex.Help.domain.usecase.vaccination;

import com.norbebex.Help.data.repository.vaccination.VaccinationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPatientVaccinationCard_Factory implements Factory<GetPatientVaccinationCard> {
  private final Provider<VaccinationRepository> vaccinationRepositoryProvider;

  public GetPatientVaccinationCard_Factory(
      Provider<VaccinationRepository> vaccinationRepositoryProvider) {
    this.vaccinationRepositoryProvider = vaccinationRepositoryProvider;
  }

  @Override
  public GetPatientVaccinationCard get() {
    // Resolving on every call means the use case always gets whatever repository the Provider
    // currently supplies. Each call returns a separate object.
    return newInstance(vaccinationRepositoryProvider.get());
  }

  public static GetPatientVaccinationCard_Factory create(
      Provider<VaccinationRepository> vaccinationRepositoryProvider) {
    return new GetPatientVaccinationCard_Factory(vaccinationRepositoryProvider);
  }

  /**
   * This static path lets callers that already hold a VaccinationRepository build the use case
   * directly.
   */
  public static GetPatientVaccinationCard newInstance(VaccinationRepository vaccinationRepository) {
    return new GetPatientVaccinationCard(vaccinationRepository);
  }
}
