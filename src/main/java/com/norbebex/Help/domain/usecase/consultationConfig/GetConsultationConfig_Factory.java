/*
 * Supplies GetConsultationConfig objects for injection. get asks the repository Provider for a
 * repository on each call and passes it to newInstance, so each get builds a new use case with its
 * own key and flag state. create wraps a Provider in a factory, and newInstance builds a use case
 * directly from a repository already in hand.
 */
package com.norbebex.Help.domain.usecase.consultationConfig;

import com.norbebex.Help.data.repository.consultationConfig.ConsultationConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConsultationConfig_Factory implements Factory<GetConsultationConfig> {
  private final Provider<ConsultationConfigRepository> repositoryProvider;

  public GetConsultationConfig_Factory(
      Provider<ConsultationConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetConsultationConfig get() {
    // Returns a new use case each time, even if the Provider hands back the same repository
    // instance.
    return newInstance(repositoryProvider.get());
  }

  public static GetConsultationConfig_Factory create(
      Provider<ConsultationConfigRepository> repositoryProvider) {
    return new GetConsultationConfig_Factory(repositoryProvider);
  }

  public static GetConsultationConfig newInstance(ConsultationConfigRepository repository) {
    return new GetConsultationConfig(repository);
  }
}
