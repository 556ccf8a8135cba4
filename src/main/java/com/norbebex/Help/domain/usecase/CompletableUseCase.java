package com.norbebex.Help.domain.usecase;

import dagger.internal.Preconditions;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Abstract class for a Use Case (Interactor in terms of Clean Architecture).
 * This interface represents a execution unit for different use cases (this means any use case
 * in the application should implement this contract).
 *
 * <p>
 * By convention each UseCase implementation will return the result
 * using a {@link DisposableCompletableObserver} that will execute its job in a
 * background thread and will post the result in the UI thread.
 */

public abstract class CompletableUseCase {

    private CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Builds a {@link Completable} which will be used when executing the current
     * {@link CompletableUseCase}.
     */
    protected abstract Completable buildObservableUseCase();


    /**
     * Executes the current use case.
     *
     * @param onComplete           {@link DisposableCompletableObserver} which will be listening to the completation
     *                             of the use case. see {@link Completable} to know more about terms.
     */
    public void execute(DisposableCompletableObserver onComplete) {
        // A null observer fails fast with a NullPointerException.
        Preconditions.checkNotNull(onComplete);
        // Work runs on the io scheduler and completion is delivered on the Android main thread.
        final Completable completable = this.buildObservableUseCase()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        addDisposable(completable.subscribeWith(onComplete));
    }

    protected void addDisposable(Disposable disposable) {
        Preconditions.checkNotNull(disposable);
        // A disposed CompositeDisposable disposes anything added to it at once, so a new one is
        // made to allow execute after dispose().
        if (mDisposables.isDisposed()) {
            mDisposables = new CompositeDisposable();
        }

        mDisposables.add(disposable);
    }

    /**
     * Cancels every running execution; the observers then get no further events.
     */
    public void dispose() {
        if (!mDisposables.isDisposed()) {
            mDisposables.dispose();
        }
    }
}
