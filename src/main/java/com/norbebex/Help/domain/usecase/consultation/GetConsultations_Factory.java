/*
 * Builds GetConsultations objects from a Provider of the repository; get queries the provider each
 * time and returns a new use case with mk and pk unset, while newInstance takes a repository the
 * caller already holds.
 */
package com.norbebex.Help.domain.usecase.consultation;

import com.norbebex.Help.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConsultations_Factory implements Factory<GetConsultations> {
  private final Provider<AppRepository> mRepositoryProvider;

  public GetConsultations_Factory(Provider<AppRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public GetConsultations get() {
    return newInstance(mRepositoryProvider.get());
  }

  public static GetConsultations_Factory create(Provider<AppRepository> mRepositoryProvider) {
    return new GetConsultations_Factory(mRepositoryProvider);
  }

  public static GetConsultations newInstance(AppRepository mRepository) {
    return new GetConsultations(mRepository);
  }
}
