/*
 * Supplies the EleonorServices API to the graph. get() obtains Retrofit from its provider and
 * calls the module's instance method, which asks Retrofit to implement the interface.
 */
package com.norbebex.Help.di.module;

import com.norbebex.Help.data.remote.EleonorServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideEleonorServicesFactory implements Factory<EleonorServices> {
  /**
   * Held because provideEleonorServices is an instance method of RetrofitModule, unlike the static
   * ReportingModule methods.
   */
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideEleonorServicesFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EleonorServices get() {
    return provideEleonorServices(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideEleonorServicesFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideEleonorServicesFactory(module, retrofitProvider);
  }

  public static EleonorServices provideEleonorServices(RetrofitModule instance, Retrofit retrofit) {
    // Rejects a null result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEleonorServices(retrofit));
  }
}
