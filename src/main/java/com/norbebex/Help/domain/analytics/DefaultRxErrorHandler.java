/*
 * Global RxJava error handler. An UndeliverableException is first unwrapped to its cause. I/O and
 * interruption errors are then dropped, null-pointer, illegal-argument and illegal-state errors
 * are passed to the current thread's uncaught exception handler, and anything else is logged
 * through Timber.
 */
package com.norbebex.Help.domain.analytics;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.net.SocketException;

import javax.inject.Inject;

import timber.log.Timber;

public class DefaultRxErrorHandler implements Consumer<Throwable> {

    @Inject
    public DefaultRxErrorHandler() {}

    @Override
    public void accept(Throwable throwable) throws Exception {
        // Unwraps only one level. A null cause fails every later instanceof check and reaches the
        // final log line.
        if (throwable instanceof UndeliverableException) {
            throwable = throwable.getCause();
        }

        if (throwable instanceof IOException || throwable instanceof SocketException) {
            // ignored
            return;
        }

        if (throwable instanceof InterruptedException) {
            // ignored
            return;
        }

        // These go to the uncaught exception handler, so they are not silently swallowed like the
        // I/O cases.
        if ((throwable instanceof NullPointerException) || (throwable instanceof IllegalArgumentException)) {
            // forward to the thread's uncaught exception handler
            Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
            return;
        }

        if (throwable instanceof IllegalStateException) {
            // forward to the thread's uncaught exception handler
            Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
            return;
        }

        // Reached by any error type not matched above, for example an unwrapped RuntimeException
        // of another kind.
        Timber.e(throwable, "Undeliverable exception received, not sure what to do");
    }
}
