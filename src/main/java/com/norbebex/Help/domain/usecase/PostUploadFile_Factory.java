/*
 * Builds PostUploadFile objects from a Provider of AppRemoteData; each get queries the provider
 * again and returns a new use case whose request fields are all unset.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.remote.AppRemoteData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostUploadFile_Factory implements Factory<PostUploadFile> {
  private final Provider<AppRemoteData> remoteDataProvider;

  public PostUploadFile_Factory(Provider<AppRemoteData> remoteDataProvider) {
    this.remoteDataProvider = remoteDataProvider;
  }

  @Override
  public PostUploadFile get() {
    return newInstance(remoteDataProvider.get());
  }

  public static PostUploadFile_Factory create(Provider<AppRemoteData> remoteDataProvider) {
    return new PostUploadFile_Factory(remoteDataProvider);
  }

  /**
   * Lets a caller that already holds an AppRemoteData build the use case without going through a
   * provider.
   */
  public static PostUploadFile newInstance(AppRemoteData remoteData) {
    return new PostUploadFile(remoteData);
  }
}
