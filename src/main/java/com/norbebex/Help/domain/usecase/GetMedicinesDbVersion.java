/*
 * Deprecated use case that emits the medicines database version once, as a Float, read through
 * AppRemoteData.getMedicinesDatabaseVersion each time the stream is built.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.remote.AppRemoteData;

import io.reactivex.Single;

import javax.inject.Inject;

@Deprecated public class GetMedicinesDbVersion extends SingleUseCase<Float> {
  private final AppRemoteData mRemoteData;

  @Override protected Single<Float> buildObservableUseCase() {
    return this.mRemoteData.getMedicinesDatabaseVersion();
  }

  @Inject
  public GetMedicinesDbVersion(AppRemoteData remoteData) {
    this.mRemoteData = remoteData;
  }
}
