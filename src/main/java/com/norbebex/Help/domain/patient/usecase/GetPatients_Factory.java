/*
 * Dagger Factory that builds a GetPatients from a repository provider and a preference provider.
 */
package com.norbebex.Help.domain.patient.usecase;

import com.norbebex.Help.domain.patient.repository.PatientRepositoryContract;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPatients_Factory implements Factory<GetPatients> {
  private final Provider<PatientRepositoryContract> repositoryProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  public GetPatients_Factory(
      Provider<PatientRepositoryContract> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public GetPatients get() {
    return newInstance(repositoryProvider.get(), preferenceUtilsProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static GetPatients_Factory create(
      Provider<PatientRepositoryContract> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new GetPatients_Factory(repositoryProvider, preferenceUtilsProvider);
  }

  /**
   * Builds directly from the given instances, skipping the providers.
   */
  public static GetPatients newInstance(
      PatientRepositoryContract repository, PreferenceUtils preferenceUtils) {
    return new GetPatients(repository, preferenceUtils);
  }
}
