/*
 * Timber tree that forwards only error and debug logs to Crashlytics, recording the message as a
 * log line and any attached throwable as a non-fatal exception. The tag is ignored and other
 * priorities are dropped.
 */
package com.norbebex.Help.presentation.util;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

public class CrashlyticsTree extends Timber.Tree  {

    private final FirebaseCrashlytics crashlytics;

    public CrashlyticsTree(FirebaseCrashlytics crashlytics) {
        this.crashlytics = crashlytics;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable throwable) {
        if (Log.ERROR == priority || Log.DEBUG == priority) {
            crashlytics.log(message);
            if (throwable != null) {
                crashlytics.recordException(throwable);
            }
        }
    }
}
