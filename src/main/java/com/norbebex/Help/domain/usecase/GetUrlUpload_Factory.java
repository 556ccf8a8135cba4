/*
 * Dagger factory for GetUrlUpload. create stores an AppRemoteData provider, and get requests an
 * instance from it every time before constructing the use case via newInstance.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.remote.AppRemoteData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUrlUpload_Factory implements Factory<GetUrlUpload> {
  private final Provider<AppRemoteData> remoteDataProvider;

  public GetUrlUpload_Factory(Provider<AppRemoteData> remoteDataProvider) {
    this.remoteDataProvider = remoteDataProvider;
  }

  @Override
  public GetUrlUpload get() {
    // The new use case starts with mk and pk unset.
    return newInstance(remoteDataProvider.get());
  }

  public static GetUrlUpload_Factory create(Provider<AppRemoteData> remoteDataProvider) {
    return new GetUrlUpload_Factory(remoteDataProvider);
  }

  public static GetUrlUpload newInstance(AppRemoteData remoteData) {
    return new GetUrlUpload(remoteData);
  }
}
