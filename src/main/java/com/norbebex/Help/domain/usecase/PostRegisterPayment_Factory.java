/*
 * Dagger factory that builds PostRegisterPayment instances from an app repository provider.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostRegisterPayment_Factory implements Factory<PostRegisterPayment> {
  private final Provider<AppRepository> mRepositoryProvider;

  public PostRegisterPayment_Factory(Provider<AppRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public PostRegisterPayment get() {
    // Every get fetches a repository from the provider and wraps it in a new PostRegisterPayment,
    // whose payment stays null until setPayment is called.
    return newInstance(mRepositoryProvider.get());
  }

  public static PostRegisterPayment_Factory create(
      Provider<AppRepository> mRepositoryProvider) {
    return new PostRegisterPayment_Factory(mRepositoryProvider);
  }

  /**
   * newInstance bypasses the provider when the repository is already at hand.
   */
  public static PostRegisterPayment newInstance(AppRepository mRepository) {
    return new PostRegisterPayment(mRepository);
  }
}
