/*
 * Dagger factory for RetrofitMedicRewardsRepository: it keeps a provider of the API service
 * interface and builds a new repository around whatever that provider returns on each get call.
 */
package com.norbebex.Help.data.remote.medicRewards;

import com.norbebex.Help.data.remote.EleonorServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitMedicRewardsRepository_Factory implements Factory<RetrofitMedicRewardsRepository> {
  private final Provider<EleonorServices> apiProvider;

  public RetrofitMedicRewardsRepository_Factory(Provider<EleonorServices> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RetrofitMedicRewardsRepository get() {
    return newInstance(apiProvider.get());
  }

  public static RetrofitMedicRewardsRepository_Factory create(
      Provider<EleonorServices> apiProvider) {
    return new RetrofitMedicRewardsRepository_Factory(apiProvider);
  }

  /**
   * Builds the repository from an API instance the caller already has, bypassing the provider.
   */
  public static RetrofitMedicRewardsRepository newInstance(EleonorServices api) {
    return new RetrofitMedicRewardsRepository(api);
  }
}
