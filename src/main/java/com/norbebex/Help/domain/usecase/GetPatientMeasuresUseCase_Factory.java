/*
 * Creates GetPatientMeasuresUseCase instances for injection: get() resolves an AppRepository from
 * its provider and hands it to newInstance, producing a new use case on each call. Each new use
 * case still needs setMk and setPk before it can run.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPatientMeasuresUseCase_Factory implements Factory<GetPatientMeasuresUseCase> {
  private final Provider<AppRepository> mRepositoryProvider;

  public GetPatientMeasuresUseCase_Factory(Provider<AppRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public GetPatientMeasuresUseCase get() {
    return newInstance(mRepositoryProvider.get());
  }

  public static GetPatientMeasuresUseCase_Factory create(
      Provider<AppRepository> mRepositoryProvider) {
    return new GetPatientMeasuresUseCase_Factory(mRepositoryProvider);
  }

  public static GetPatientMeasuresUseCase newInstance(AppRepository mRepository) {
    return new GetPatientMeasuresUseCase(mRepository);
  }
}
