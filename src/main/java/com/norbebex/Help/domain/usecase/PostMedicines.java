/*
 * Saves a caller-supplied list of medicines to the local data store and exposes the save as a
 * Completable.
 */
package com.norbebex.Help.domain.usecase;

import com.norbebex.Help.data.local.AppLocalDataStore;
import com.norbebex.Help.domain.model.Medicine;

import io.reactivex.Completable;

import java.util.List;

import javax.inject.Inject;

public class PostMedicines extends CompletableUseCase {

    private AppLocalDataStore mLocalData;
    private List<Medicine> medicines;

    @Inject
    public PostMedicines(AppLocalDataStore localData) {
        mLocalData = localData;
    }

    @Override
    protected Completable buildObservableUseCase() {
        // The list is read only when the Completable is built, so setMedicines must run first;
        // calling it later affects only later builds.
        return mLocalData.saveMedicines(medicines);
    }

    public void setMedicines(List<Medicine> medicines) {
        this.medicines = medicines;
    }
}
