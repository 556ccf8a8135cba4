/*
 * Produces GetPatientContactList instances for dependency injection: each get() pulls an
 * AppRepository from the provider and passes it to newInstance, which builds a new use case, and
 * create just wraps the provider for the injection graph.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPatientContactList_Factory implements Factory<GetPatientContactList> {
  private final Provider<AppRepository> repositoryProvider;

  public GetPatientContactList_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPatientContactList get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPatientContactList_Factory create(Provider<AppRepository> repositoryProvider) {
    return new GetPatientContactList_Factory(repositoryProvider);
  }

  public static GetPatientContactList newInstance(AppRepository repository) {
    return new GetPatientContactList(repository);
  }
}
