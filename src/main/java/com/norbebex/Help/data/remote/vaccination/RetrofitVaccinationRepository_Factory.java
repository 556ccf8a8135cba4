/*
 * Dagger factory for RetrofitVaccinationRepository. get() takes an EleonorServices instance from
 * the provider on every call and passes it to newInstance, which builds a new repository; create()
 * only wraps the provider.
 */
package com.norbebex.Help.data.remote.vaccination;

import com.norbebex.Help.data.remote.EleonorServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitVaccinationRepository_Factory
    implements Factory<RetrofitVaccinationRepository> {
  private final Provider<EleonorServices> apiProvider;

  public RetrofitVaccinationRepository_Factory(Provider<EleonorServices> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RetrofitVaccinationRepository get() {
    return newInstance(apiProvider.get());
  }

  public static RetrofitVaccinationRepository_Factory create(
      Provider<EleonorServices> apiProvider) {
    return new RetrofitVaccinationRepository_Factory(apiProvider);
  }

  public static RetrofitVaccinationRepository newInstance(EleonorServices api) {
    return new RetrofitVaccinationRepository(api);
  }
}
