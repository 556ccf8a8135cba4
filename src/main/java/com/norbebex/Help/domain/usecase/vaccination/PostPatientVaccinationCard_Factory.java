/*
 * Creates PostPatientVaccinationCard use cases for Dagger. Each get() resolves a
 * VaccinationRepository from the stored Provider and hands it to newInstance, which calls the
 * constructor.
 */
package com.norbebex.Help.domain.usecase.vaccination;

import com.norbebex.Help.data.repository.vaccination.VaccinationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostPatientVaccinationCard_Factory implements Factory<PostPatientVaccinationCard> {
  private final Provider<VaccinationRepository> vaccinationRepositoryProvider;

  public PostPatientVaccinationCard_Factory(
      Provider<VaccinationRepository> vaccinationRepositoryProvider) {
    this.vaccinationRepositoryProvider = vaccinationRepositoryProvider;
  }

  @Override
  public PostPatientVaccinationCard get() {
    // Every call resolves the Provider and constructs a separate use case, so no use case state
    // carries over between gets.
    return newInstance(vaccinationRepositoryProvider.get());
  }

  public static PostPatientVaccinationCard_Factory create(
      Provider<VaccinationRepository> vaccinationRepositoryProvider) {
    return new PostPatientVaccinationCard_Factory(vaccinationRepositoryProvider);
  }

  /**
   * This static entry point serves callers that already hold a VaccinationRepository and do not
   * need a Provider.
   */
  public static PostPatientVaccinationCard newInstance(VaccinationRepository vaccinationRepository) {
    return new PostPatientVaccinationCard(vaccinationRepository);
  }
}
