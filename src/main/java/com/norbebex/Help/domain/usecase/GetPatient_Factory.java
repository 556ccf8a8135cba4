/*
 * Builds GetPatient use cases for dependency injection from two providers. Each get() resolves a
 * PatientRepositoryContract and a PreferenceUtils and passes both to newInstance, which calls the
 * GetPatient constructor. That constructor reads mk from the preferences, so each new instance
 * starts with the mk stored at the time get() is called.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.domain.patient.repository.PatientRepositoryContract;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPatient_Factory implements Factory<GetPatient> {
  private final Provider<PatientRepositoryContract> repositoryProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  public GetPatient_Factory(Provider<PatientRepositoryContract> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public GetPatient get() {
    // Both providers are queried on every call, in repository-then-preferences order, matching the
    // constructor's parameter order.
    return newInstance(repositoryProvider.get(), preferenceUtilsProvider.get());
  }

  public static GetPatient_Factory create(Provider<PatientRepositoryContract> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new GetPatient_Factory(repositoryProvider, preferenceUtilsProvider);
  }

  public static GetPatient newInstance(PatientRepositoryContract repository,
      PreferenceUtils preferenceUtils) {
    return new GetPatient(repository, preferenceUtils);
  }
}
