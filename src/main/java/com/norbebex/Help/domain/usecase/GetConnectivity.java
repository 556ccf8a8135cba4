/*
 * Exposes connectivity changes for the application, as reported by ReactiveNetwork, as a Flowable
 * of Connectivity.
 */
package com.norbebex.Help.domain.usecase;

import android.app.Application;

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import javax.inject.Inject;

public class GetConnectivity extends FlowableUseCase<Connectivity> {

    private final Application mApplication;

    @Inject
    public GetConnectivity(Application mApplication) {
        this.mApplication = mApplication;
    }

    @Override
    protected Flowable<Connectivity> buildObservableUseCase() {
        // toFlowable with LATEST keeps only the newest Connectivity when the subscriber falls
        // behind, so older network states are dropped rather than buffered. Subscribers therefore
        // always catch up to the current state.
        return ReactiveNetwork.observeNetworkConnectivity(mApplication)
                .toFlowable(BackpressureStrategy.LATEST);
    }
}
