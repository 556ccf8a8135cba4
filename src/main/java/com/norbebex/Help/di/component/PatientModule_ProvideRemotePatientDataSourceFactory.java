/*
 * Builds the remote patient data source from two inputs, the API services object and the analytics
 * helper. get() resolves both providers on every call, API first and then analytics. It passes the
 * two results to PatientModule.INSTANCE.provideRemotePatientDataSource, and the result must be
 * non-null or a NullPointerException is thrown. create() is an alternative to the constructor and,
 * like it, only stores the providers.
 */
package com.norbebex.Help.di.component;

import com.norbebex.Help.data.patient.datasource.remote.RemotePatientDataSourceContract;
import com.norbebex.Help.data.remote.EleonorApiServices;
import com.norbebex.Help.domain.analytics.AppAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class PatientModule_ProvideRemotePatientDataSourceFactory implements Factory<RemotePatientDataSourceContract> {
  private final Provider<EleonorApiServices> eleonorApiProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  public PatientModule_ProvideRemotePatientDataSourceFactory(
          Provider<EleonorApiServices> eleonorApiProvider,
          Provider<AppAnalytics> analyticsProvider) {
    this.eleonorApiProvider = eleonorApiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RemotePatientDataSourceContract get() {
    // If the API provider throws, the analytics provider is never called, because arguments are
    // evaluated left to right.
    return provideRemotePatientDataSource(eleonorApiProvider.get(), analyticsProvider.get());
  }

  public static PatientModule_ProvideRemotePatientDataSourceFactory create(
          Provider<EleonorApiServices> eleonorApiProvider,
          Provider<AppAnalytics> analyticsProvider) {
    return new PatientModule_ProvideRemotePatientDataSourceFactory(eleonorApiProvider, analyticsProvider);
  }

  public static RemotePatientDataSourceContract provideRemotePatientDataSource(
          EleonorApiServices eleonorApi, AppAnalytics analytics) {
    return Preconditions.checkNotNullFromProvides(PatientModule.INSTANCE.provideRemotePatientDataSource(eleonorApi, analytics));
  }
}
