package com.norbebex.Help.domain.usecase;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Subscriber that ignores every signal; callers override only what they need.
 */
public class DefaultSubscriber<T> extends DisposableSubscriber<T> {
    @Override public void onNext(T t) { }
    @Override public void onError(Throwable t) { }
    @Override public void onComplete() { }
}
