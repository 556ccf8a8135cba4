/*
 * Base for use cases that yield one result: subclasses supply the Single, and execute runs it on
 * the IO scheduler, delivers the result on the Android main thread, and keeps the subscription so
 * dispose can cancel any run still pending.
 */
package com.norbebex.Help.domain.usecase;

import dagger.internal.Preconditions;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public abstract class SingleUseCase<T> {
    private CompositeDisposable mDisposables = new CompositeDisposable();


    protected abstract Single<T> buildObservableUseCase();


    public void execute(DisposableSingleObserver<T> subscriber) {
        Preconditions.checkNotNull(subscriber);
        addDisposable(
                buildObservableUseCase()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(subscriber)
        );
    }


    protected void addDisposable(Disposable disposable) {
        Preconditions.checkNotNull(disposable);
        // A disposed CompositeDisposable disposes anything added to it right away, so a fresh one
        // is made here and execute keeps working after dispose.
        if( mDisposables.isDisposed() ){
            mDisposables = new CompositeDisposable();
        }
        mDisposables.add(disposable);
    }


    public void dispose() {
        if( !mDisposables.isDisposed() ) {
            mDisposables.dispose();
        }
    }
}
