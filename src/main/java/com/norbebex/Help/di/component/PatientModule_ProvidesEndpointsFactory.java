/*
 * Turns a Retrofit instance into EleonorApiServices, the type that the remote data-source
 * factories here take through their providers. get() fetches Retrofit from its provider on each
 * call and passes it to PatientModule.INSTANCE.providesEndpoints, throwing NullPointerException if
 * that returns null.
 */
package com.norbebex.Help.di.component;

import com.norbebex.Help.data.remote.EleonorApiServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PatientModule_ProvidesEndpointsFactory implements Factory<EleonorApiServices> {
  private final Provider<Retrofit> retrofitProvider;

  public PatientModule_ProvidesEndpointsFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EleonorApiServices get() {
    return providesEndpoints(retrofitProvider.get());
  }

  public static PatientModule_ProvidesEndpointsFactory create(Provider<Retrofit> retrofitProvider) {
    return new PatientModule_ProvidesEndpointsFactory(retrofitProvider);
  }

  public static EleonorApiServices providesEndpoints(Retrofit retrofit) {
    // The null check applies equally when this static method is called directly with a Retrofit
    // object instead of through get().
    return Preconditions.checkNotNullFromProvides(PatientModule.INSTANCE.providesEndpoints(retrofit));
  }
}
