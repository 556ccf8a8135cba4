package com.norbebex.Help.domain.usecase;

import dagger.internal.Preconditions;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Abstract class for a Use Case (Interactor in terms of Clean Architecture).
 * This interface represents a execution unit for different use cases (this means any use case
 * in the application should implement this contract).
 *
 * <p>
 * By convention each UseCase implementation will return the result
 * using a {@link DisposableSubscriber} that will execute its job in a
 * background thread and will post the result in the UI thread.
 *
 * @param <T> the return type.
 */

public abstract class FlowableUseCase<T> {

    private CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Builds an {@link io.reactivex.Flowable} which will be used when executing the current
     * {@link FlowableUseCase}.
     */
    protected abstract Flowable<T> buildObservableUseCase();

    /**
     * Executes the current use case.
     *
     * @param onNext           {@link DisposableSubscriber} which will be listening to the observable build
     *                             by {@link #buildObservableUseCase()} method.
     */
    public void execute(DisposableSubscriber<T> onNext) {
        // A null subscriber throws a NullPointerException.
        Preconditions.checkNotNull(onNext);
        // The stream is subscribed on the io scheduler, and every emitted item reaches the
        // subscriber on the Android main thread.
        final Flowable<T> flowable = this.buildObservableUseCase()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        addDisposable(flowable.subscribeWith(onNext));
    }


    protected void addDisposable(Disposable disposable) {
        Preconditions.checkNotNull(disposable);
        // Adding to a disposed CompositeDisposable disposes the new subscription immediately, so a
        // fresh container lets execute work after dispose().
        if (mDisposables.isDisposed()) {
            mDisposables = new CompositeDisposable();
        }

        mDisposables.add(disposable);
    }

    /**
     * Cancels all subscriptions from earlier execute calls, which also stops upstream work.
     */
    public void dispose() {
        if (!mDisposables.isDisposed()) {
            mDisposables.dispose();
        }
    }
}
