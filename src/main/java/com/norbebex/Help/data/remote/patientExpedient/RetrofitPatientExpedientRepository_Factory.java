/*
 * Dagger factory for RetrofitPatientExpedientRepository: it keeps a Provider of EleonorServices
 * and, on every get, fetches the service and passes it to the repository constructor through
 * newInstance.
 */
package com.norbebex.Help.data.remote.patientExpedient;

import com.norbebex.Help.data.remote.EleonorServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitPatientExpedientRepository_Factory implements Factory<RetrofitPatientExpedientRepository> {
  private final Provider<EleonorServices> apiProvider;

  public RetrofitPatientExpedientRepository_Factory(Provider<EleonorServices> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RetrofitPatientExpedientRepository get() {
    // Always builds a new repository; whether the service instance is shared depends on the
    // provider.
    return newInstance(apiProvider.get());
  }

  public static RetrofitPatientExpedientRepository_Factory create(
      Provider<EleonorServices> apiProvider) {
    return new RetrofitPatientExpedientRepository_Factory(apiProvider);
  }

  public static RetrofitPatientExpedientRepository newInstance(EleonorServices api) {
    return new RetrofitPatientExpedientRepository(api);
  }
}
