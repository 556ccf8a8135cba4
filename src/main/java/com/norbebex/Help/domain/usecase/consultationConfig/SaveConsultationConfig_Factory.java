/*
 * Supplies SaveConsultationConfig objects for injection. get pulls a ConsultationConfigRepository
 * from the Provider on every call and hands it to newInstance, so two get calls never share the
 * stored config field. create builds the factory around a Provider; newInstance constructs
 * directly from a repository.
 */
package com.norbebex.Help.domain.usecase.consultationConfig;

import com.norbebex.Help.data.repository.consultationConfig.ConsultationConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveConsultationConfig_Factory implements Factory<SaveConsultationConfig> {
  private final Provider<ConsultationConfigRepository> repositoryProvider;

  public SaveConsultationConfig_Factory(Provider<ConsultationConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveConsultationConfig get() {
    // Asks the Provider for a repository at this moment, not when the factory was built.
    return newInstance(repositoryProvider.get());
  }

  public static SaveConsultationConfig_Factory create(
      Provider<ConsultationConfigRepository> repositoryProvider) {
    return new SaveConsultationConfig_Factory(repositoryProvider);
  }

  public static SaveConsultationConfig newInstance(ConsultationConfigRepository repository) {
    return new SaveConsultationConfig(repository);
  }
}
