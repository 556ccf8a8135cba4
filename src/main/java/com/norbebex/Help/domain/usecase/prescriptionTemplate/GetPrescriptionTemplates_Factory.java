/*
 * Creates GetPrescriptionTemplates instances for Dagger by resolving a
 * PrescriptionTemplateRepository from the stored Provider.
 */
package com.norbebex.Help.domain.usecase.prescriptionTemplate;

import com.norbebex.Help.data.repository.prescriptionTemplate.PrescriptionTemplateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPrescriptionTemplates_Factory implements Factory<GetPrescriptionTemplates> {
  private final Provider<PrescriptionTemplateRepository> repositoryProvider;

  public GetPrescriptionTemplates_Factory(
      Provider<PrescriptionTemplateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPrescriptionTemplates get() {
    // Each call builds a separate use case. This matters because the mk key lives on the instance:
    // two callers never overwrite each other's key unless they share one object.
    return newInstance(repositoryProvider.get());
  }

  public static GetPrescriptionTemplates_Factory create(
      Provider<PrescriptionTemplateRepository> repositoryProvider) {
    return new GetPrescriptionTemplates_Factory(repositoryProvider);
  }

  /**
   * This static path builds the use case from a repository the caller already holds, without a
   * Provider.
   */
  public static GetPrescriptionTemplates newInstance(PrescriptionTemplateRepository repository) {
    return new GetPrescriptionTemplates(repository);
  }
}
