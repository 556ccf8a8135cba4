/*
 * Dagger factory that builds a RetrofitCustomVaccinesRepository around the EleonorServices API.
 * get() pulls an API instance from the provider on each call and hands it to newInstance, which
 * constructs the repository; create() only wraps the provider.
 */
package com.norbebex.Help.data.remote.vaccination;

import com.norbebex.Help.data.remote.EleonorServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitCustomVaccinesRepository_Factory
    implements Factory<RetrofitCustomVaccinesRepository> {
  private final Provider<EleonorServices> apiProvider;

  public RetrofitCustomVaccinesRepository_Factory(Provider<EleonorServices> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RetrofitCustomVaccinesRepository get() {
    return newInstance(apiProvider.get());
  }

  public static RetrofitCustomVaccinesRepository_Factory create(
      Provider<EleonorServices> apiProvider) {
    return new RetrofitCustomVaccinesRepository_Factory(apiProvider);
  }

  public static RetrofitCustomVaccinesRepository newInstance(EleonorServices api) {
    return new RetrofitCustomVaccinesRepository(api);
  }
}
