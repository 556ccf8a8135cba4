/*
 * Supplies GetMedicinesDbVersion objects for injection: get() resolves an AppRemoteData from its
 * provider at call time and passes it to newInstance, so each call yields a new use case, while
 * create merely wraps the provider for callers that need a factory.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.remote.AppRemoteData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMedicinesDbVersion_Factory implements Factory<GetMedicinesDbVersion> {
  private final Provider<AppRemoteData> mRemoteDataProvider;

  public GetMedicinesDbVersion_Factory(Provider<AppRemoteData> mRemoteDataProvider) {
    this.mRemoteDataProvider = mRemoteDataProvider;
  }

  @Override
  public GetMedicinesDbVersion get() {
    return newInstance(mRemoteDataProvider.get());
  }

  public static GetMedicinesDbVersion_Factory create(Provider<AppRemoteData> mRemoteDataProvider) {
    return new GetMedicinesDbVersion_Factory(mRemoteDataProvider);
  }

  public static GetMedicinesDbVersion newInstance(AppRemoteData mRemoteData) {
    return new GetMedicinesDbVersion(mRemoteData);
  }
}
