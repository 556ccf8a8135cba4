/*
 * Produces the remote pregnancy data source from the API services object. get() pulls
 * EleonorApiServices from its provider on each call and passes it to
 * PregnancyModule.INSTANCE.provideRemotePregnancyDataSource. The factory holds only the provider,
 * so every call reruns the module method.
 */
package com.norbebex.Help.di.component;

import com.norbebex.Help.data.pregnancy.datasource.remote.RemotePregnancyDataSourceContract;
import com.norbebex.Help.data.remote.EleonorApiServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PregnancyModule_ProvideRemotePregnancyDataSourceFactory implements Factory<RemotePregnancyDataSourceContract> {
  private final Provider<EleonorApiServices> eleonorApiProvider;

  public PregnancyModule_ProvideRemotePregnancyDataSourceFactory(
      Provider<EleonorApiServices> eleonorApiProvider) {
    this.eleonorApiProvider = eleonorApiProvider;
  }

  @Override
  public RemotePregnancyDataSourceContract get() {
    return provideRemotePregnancyDataSource(eleonorApiProvider.get());
  }

  public static PregnancyModule_ProvideRemotePregnancyDataSourceFactory create(
      Provider<EleonorApiServices> eleonorApiProvider) {
    return new PregnancyModule_ProvideRemotePregnancyDataSourceFactory(eleonorApiProvider);
  }

  public static RemotePregnancyDataSourceContract provideRemotePregnancyDataSource(
      EleonorApiServices eleonorApi) {
    // Returning null from the module method throws NullPointerException here, so get() yields
    // either a non-null data source or an exception.
    return Preconditions.checkNotNullFromProvides(PregnancyModule.INSTANCE.provideRemotePregnancyDataSource(eleonorApi));
  }
}
