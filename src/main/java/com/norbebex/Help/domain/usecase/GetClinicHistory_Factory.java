package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces GetClinicHistory instances. get() pulls an AppRepository from the stored provider on
 * each call and constructs a fresh use case via newInstance. The static create wraps a provider in
 * a factory, and newInstance skips providers entirely.
 */
public final class GetClinicHistory_Factory implements Factory<GetClinicHistory> {
  private final Provider<AppRepository> repositoryProvider;

  public GetClinicHistory_Factory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetClinicHistory get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetClinicHistory_Factory create(Provider<AppRepository> repositoryProvider) {
    return new GetClinicHistory_Factory(repositoryProvider);
  }

  public static GetClinicHistory newInstance(AppRepository repository) {
    return new GetClinicHistory(repository);
  }
}
