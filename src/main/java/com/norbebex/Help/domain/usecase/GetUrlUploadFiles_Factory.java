/*
 * Dagger factory for GetUrlUploadFiles that holds an AppRemoteData provider. get pulls a
 * remote-data instance on each call and builds a new use case through newInstance.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.remote.AppRemoteData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUrlUploadFiles_Factory implements Factory<GetUrlUploadFiles> {
  private final Provider<AppRemoteData> remoteDataProvider;

  public GetUrlUploadFiles_Factory(Provider<AppRemoteData> remoteDataProvider) {
    this.remoteDataProvider = remoteDataProvider;
  }

  @Override
  public GetUrlUploadFiles get() {
    // Each returned use case has uk unset until setUk is called.
    return newInstance(remoteDataProvider.get());
  }

  public static GetUrlUploadFiles_Factory create(Provider<AppRemoteData> remoteDataProvider) {
    return new GetUrlUploadFiles_Factory(remoteDataProvider);
  }

  public static GetUrlUploadFiles newInstance(AppRemoteData remoteData) {
    return new GetUrlUploadFiles(remoteData);
  }
}
