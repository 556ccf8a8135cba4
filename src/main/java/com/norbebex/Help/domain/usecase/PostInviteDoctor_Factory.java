/*
 * Dagger factory for PostInviteDoctor, which depends on AppRemoteData directly rather than on
 * AppRepository. get takes a value from the provider and returns a new use case on every call.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.remote.AppRemoteData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostInviteDoctor_Factory implements Factory<PostInviteDoctor> {
  private final Provider<AppRemoteData> remoteDataProvider;

  public PostInviteDoctor_Factory(Provider<AppRemoteData> remoteDataProvider) {
    this.remoteDataProvider = remoteDataProvider;
  }

  @Override
  public PostInviteDoctor get() {
    return newInstance(remoteDataProvider.get());
  }

  public static PostInviteDoctor_Factory create(Provider<AppRemoteData> remoteDataProvider) {
    return new PostInviteDoctor_Factory(remoteDataProvider);
  }

  public static PostInviteDoctor newInstance(AppRemoteData remoteData) {
    return new PostInviteDoctor(remoteData);
  }
}
