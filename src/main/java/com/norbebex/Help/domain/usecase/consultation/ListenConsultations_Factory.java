/*
 * Builds ListenConsultations objects by passing the repository from its Provider to the
 * constructor; get queries the provider on each call and returns a new object each time, while
 * create and newInstance serve callers holding a provider or a repository.
 */
package com.norbebex.Help.domain.usecase.consultation;

import com.norbebex.Help.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListenConsultations_Factory implements Factory<ListenConsultations> {
  private final Provider<AppRepository> repositoryProvider;

  public ListenConsultations_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListenConsultations get() {
    return newInstance(repositoryProvider.get());
  }

  public static ListenConsultations_Factory create(
      Provider<AppRepository> repositoryProvider) {
    return new ListenConsultations_Factory(repositoryProvider);
  }

  public static ListenConsultations newInstance(AppRepository repository) {
    return new ListenConsultations(repository);
  }
}
