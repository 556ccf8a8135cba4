/*
 * Loads, once, the consultations pending upload for an mk from
 * AppLocalDataStore.getPendingUploads. setMk must be called first, because the field is passed
 * unchecked to the data store.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.local.AppLocalDataStore;
import com.norbebex.Help.domain.model.consultation.Consultation;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetPendingUploads extends SingleUseCase<List<Consultation>> {
  private final AppLocalDataStore mLocalData;
  private String mk;

  @Override protected Single<List<Consultation>> buildObservableUseCase() {
    // Copies the data store's result into a new ArrayList, so the emitted list is a separate
    // instance from the one the data store returned.
    return this.mLocalData.getPendingUploads(mk).map(ArrayList::new);
  }

  @Inject
  public GetPendingUploads(AppLocalDataStore localData) {
    this.mLocalData = localData;
  }

  public void setMk(String mk) {
    this.mk = mk;
  }
}
