/*
 * Supplies GetPrescriptionByName objects to dependency injection: get() takes an AppRepository
 * from the provider and hands it to newInstance, which constructs a new use case per call, and
 * create only wraps the provider.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPrescriptionByName_Factory implements Factory<GetPrescriptionByName> {
  private final Provider<AppRepository> repositoryProvider;

  public GetPrescriptionByName_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPrescriptionByName get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPrescriptionByName_Factory create(Provider<AppRepository> repositoryProvider) {
    return new GetPrescriptionByName_Factory(repositoryProvider);
  }

  public static GetPrescriptionByName newInstance(AppRepository repository) {
    return new GetPrescriptionByName(repository);
  }
}
