/*
 * Dagger Factory that supplies DownloadFile instances from an AppRemoteData provider.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.remote.AppRemoteData;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class is a generated factory!!!
 */
public final class DownloadFile_Factory implements Factory<DownloadFile> {
  private final Provider<AppRemoteData> mRemoteDataProvider;

  public DownloadFile_Factory(Provider<AppRemoteData> mRemoteDataProvider) {
    this.mRemoteDataProvider = mRemoteDataProvider;
  }

  @Override
  public DownloadFile get() {
    return newInstance(mRemoteDataProvider.get());
  }

  /**
   * Static entry point with the same effect as calling the constructor.
   */
  public static DownloadFile_Factory create(Provider<AppRemoteData> mRemoteDataProvider) {
    return new DownloadFile_Factory(mRemoteDataProvider);
  }

  /** Proxies {@link DownloadFile#DownloadFile} */
  public static DownloadFile newInstance(AppRemoteData appRemoteData) {
    return new DownloadFile(appRemoteData);
  }
}
