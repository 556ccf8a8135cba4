/*
 * Dagger factory for PostRegisterPatient that obtains the patient repository contract from a
 * provider and builds a new use case for each request.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.domain.patient.repository.PatientRepositoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostRegisterPatient_Factory implements Factory<PostRegisterPatient> {
  private final Provider<PatientRepositoryContract> repositoryProvider;

  public PostRegisterPatient_Factory(Provider<PatientRepositoryContract> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostRegisterPatient get() {
    // Because each get creates a new instance, mk and json set on one use case are never seen by
    // another.
    return newInstance(repositoryProvider.get());
  }

  public static PostRegisterPatient_Factory create(
      Provider<PatientRepositoryContract> repositoryProvider) {
    return new PostRegisterPatient_Factory(repositoryProvider);
  }

  public static PostRegisterPatient newInstance(PatientRepositoryContract repository) {
    return new PostRegisterPatient(repository);
  }
}
