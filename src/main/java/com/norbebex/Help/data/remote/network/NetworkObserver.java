/*
 * Relays connectivity changes to whichever presenter is attached. Constructing the observer hands
 * it straight to GetConnectivity.execute, so each Connectivity it emits reaches onNext. onNext
 * looks up the presenter through a weak reference and tells the view whether the state equals
 * CONNECTED. Presenters attach and detach through subscribePresenter and unsubscribePresenter
 * without ending the subscription. onComplete clears the presenter and disposes the use case.
 */
package com.norbebex.Help.data.remote.network;

import android.net.NetworkInfo;

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;
import com.norbebex.Help.domain.usecase.GetConnectivity;
import com.norbebex.Help.presentation.view.presenter.Presenter;

import io.reactivex.subscribers.DisposableSubscriber;

import java.lang.ref.WeakReference;

import timber.log.Timber;

/**
 * Handles network connectivity events.
 * It notifies to the appropriate presenter in order to update the view's state.
 */

public class NetworkObserver extends DisposableSubscriber<Connectivity> {

    private static final String TAG = "NetworkObserver";

    /**
     * Replaced with a new WeakReference on each subscribePresenter; any event that finds no live
     * presenter here is dropped.
     */
    private WeakReference<Presenter> mPresenterRef;

    private final GetConnectivity getConnectivity;

    public NetworkObserver(GetConnectivity getConnectivity) {
        this.getConnectivity = getConnectivity;
        addConnectivityListener();
    }

    @Deprecated
    public void setPresenter(Presenter presenter) {
        subscribePresenter(presenter);
    }

    public void subscribePresenter(Presenter presenter) {
        mPresenterRef = new WeakReference<>(presenter);
    }

    /**
     * Clears the referent but keeps the same WeakReference, so later onNext calls see null and
     * skip the view.
     */
    public void unsubscribePresenter() {
        mPresenterRef.clear();
    }

    @Override
    public void onNext(Connectivity connectivity) {
        Timber.d("onNext: connectivity.state = [" + connectivity.state() + "]");
        Presenter presenter = mPresenterRef.get();
        if (presenter != null && presenter.getView() != null) {
            Presenter.View view = presenter.getView();
            if (view != null) {
                // True only for NetworkInfo.State.CONNECTED; CONNECTING, DISCONNECTED and every
                // other state report false.
                view.setConnectionState(NetworkInfo.State.CONNECTED == connectivity.state());
            }
        }

    }

    @Override
    public void onError(Throwable t) {
        // Errors are only logged; the view keeps whatever connection state it last received.
        Timber.e(t, "onError: ");
    }

    @Override
    public void onComplete() {
        removeConnectivityListener();
    }

    private void addConnectivityListener() {
        // Must run before execute: if the stream emits synchronously, onNext dereferences
        // mPresenterRef, which would otherwise still be null.
        mPresenterRef = new WeakReference<>(null);
        getConnectivity.execute(NetworkObserver.this);
    }

    private void removeConnectivityListener() {
        unsubscribePresenter();
        getConnectivity.dispose();
    }
}
