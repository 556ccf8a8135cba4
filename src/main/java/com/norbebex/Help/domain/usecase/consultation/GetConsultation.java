/*
 * Reads a single consultation from local storage as a Flowable, looked up by a mobile ID that must
 * be set before the use case is built.
 */
package com.norbebex.Help.domain.usecase.consultation;

import com.norbebex.Help.data.local.AppLocalDataStore;
import com.norbebex.Help.domain.model.consultation.Consultation;
import com.norbebex.Help.domain.usecase.FlowableUseCase;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class GetConsultation extends FlowableUseCase<Consultation> {

    private final AppLocalDataStore mLocalData;
    private String mobileId;

    @Inject
    public GetConsultation(AppLocalDataStore localData) {

        mLocalData = localData;
    }

    @Override
    protected Flowable<Consultation> buildObservableUseCase() {
        // Building fails with IllegalArgumentException if setMobileId was never called or was
        // given null; once set, the ID stays in place for later runs.
        if( mobileId == null ) {
            throw new IllegalArgumentException("mobileId may not be null");
        }
        return mLocalData.getConsultation(mobileId);
    }


    public void setMobileId(String mobileId) {

        this.mobileId = mobileId;
    }
}
