/*
 * Builds RetrofitConsultationConfigRepository for dependency injection, taking EleonorServices
 * from a Provider rather than from a fixed instance.
 */
package com.norbebex.Help.data.remote.consultationConfig;

import com.norbebex.Help.data.remote.EleonorServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitConsultationConfigRepository_Factory implements Factory<RetrofitConsultationConfigRepository> {
  /**
   * Kept as a Provider, not a resolved service, so the service is looked up again on each get.
   */
  private final Provider<EleonorServices> apiProvider;

  public RetrofitConsultationConfigRepository_Factory(Provider<EleonorServices> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RetrofitConsultationConfigRepository get() {
    // Each call yields a new repository around whatever instance the provider hands out at that
    // moment.
    return newInstance(apiProvider.get());
  }

  public static RetrofitConsultationConfigRepository_Factory create(
      Provider<EleonorServices> apiProvider) {
    return new RetrofitConsultationConfigRepository_Factory(apiProvider);
  }

  /**
   * Builds a repository from a service already in hand, without going through any provider.
   */
  public static RetrofitConsultationConfigRepository newInstance(EleonorServices api) {
    return new RetrofitConsultationConfigRepository(api);
  }
}
