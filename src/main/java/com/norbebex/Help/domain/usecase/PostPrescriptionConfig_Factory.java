/*
 * Dagger factory that builds a fresh PostPrescriptionConfig around the app repository obtained
 * from its provider.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostPrescriptionConfig_Factory implements Factory<PostPrescriptionConfig> {
  private final Provider<AppRepository> mRepositoryProvider;

  public PostPrescriptionConfig_Factory(Provider<AppRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public PostPrescriptionConfig get() {
    // The provider is queried on every get, and each new use case starts with mk and the
    // configuration unset until its setters run.
    return newInstance(mRepositoryProvider.get());
  }

  public static PostPrescriptionConfig_Factory create(
      Provider<AppRepository> mRepositoryProvider) {
    return new PostPrescriptionConfig_Factory(mRepositoryProvider);
  }

  public static PostPrescriptionConfig newInstance(AppRepository mRepository) {
    return new PostPrescriptionConfig(mRepository);
  }
}
