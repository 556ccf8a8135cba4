/*
 * Streams the medics stored locally for one sk key. setSk stores the key, and the stream comes
 * from AppLocalDataStore.getMedicListBySk, so setSk must be called before the use case runs.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.local.AppLocalDataStore;
import com.norbebex.Help.domain.model.Medic;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class GetMedicListBySk extends FlowableUseCase<List<Medic>> {
  private final AppLocalDataStore mLocalData;
  private String sk;

  @Override protected Flowable<List<Medic>> buildObservableUseCase() {
    // Fails fast with IllegalArgumentException when setSk was never called or was given null.
    if (sk == null) throw new IllegalArgumentException("sk may not be null");

    return mLocalData.getMedicListBySk(this.sk);
  }

  @Inject
  public GetMedicListBySk(AppLocalDataStore localData) {
    mLocalData = localData;
  }

  public void setSk(String sk) {
    this.sk = sk;
  }
}
