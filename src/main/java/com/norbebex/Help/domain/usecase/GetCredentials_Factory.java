package com.norbebex.Help.domain.usecase;

import android.app.Application;

import com.norbebex.Help.data.local.AppLocalDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Assembles GetCredentials from two providers, one for the Application and one for the
 * AppLocalDataStore. The static create stores both providers in a new factory, and newInstance
 * builds a use case directly from already-resolved objects.
 */
public final class GetCredentials_Factory implements Factory<GetCredentials> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppLocalDataStore> mLocalDataProvider;

  public GetCredentials_Factory(Provider<Application> applicationProvider,
      Provider<AppLocalDataStore> mLocalDataProvider) {
    this.applicationProvider = applicationProvider;
    this.mLocalDataProvider = mLocalDataProvider;
  }

  @Override
  public GetCredentials get() {
    // Both providers are queried on every call, application first and local store second. This
    // matches the constructor's parameter order, so the resulting use case is new each time.
    return newInstance(applicationProvider.get(), mLocalDataProvider.get());
  }

  public static GetCredentials_Factory create(Provider<Application> applicationProvider,
      Provider<AppLocalDataStore> mLocalDataProvider) {
    return new GetCredentials_Factory(applicationProvider, mLocalDataProvider);
  }

  public static GetCredentials newInstance(Application application, AppLocalDataStore mLocalData) {
    return new GetCredentials(application, mLocalData);
  }
}
