/*
 * Passes user identity and custom keys to FirebaseCrashlytics. Building an instance also installs
 * the given consumer as the global RxJava error handler.
 */
package com.norbebex.Help.domain.analytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public class CrashReporter {

    private final FirebaseCrashlytics crashlytics;

    /**
     * RxJavaPlugins holds one global handler, so each new CrashReporter replaces whatever handler
     * was set before it.
     */
    public CrashReporter(FirebaseCrashlytics crashlytics, Consumer<Throwable> defaultRxErrorHandler) {
        this.crashlytics = crashlytics;
        // set a default handler
        RxJavaPlugins.setErrorHandler(defaultRxErrorHandler);
    }


    public void setUserId(String userName) {
        crashlytics.setUserId(userName);
    }

    /**
     * Stored under the custom key "user_name", separate from the user id set by setUserId.
     */
    public void setUserName(String accountName) {
        crashlytics.setCustomKey("user_name", accountName);
    }

    public void setUserEmail(String accountEmail) {
        crashlytics.setCustomKey("user_email", accountEmail);
    }

    /**
     * Switches Crashlytics collection on or off as a whole.
     */
    public void setCollectionEnabled(boolean enabled) {
        crashlytics.setCrashlyticsCollectionEnabled(enabled);
    }

    public void setCustomKey(String key, String value) {
        crashlytics.setCustomKey(key, value);
    }
}
