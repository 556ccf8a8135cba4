package com.norbebex.Help.di.module;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norbebex.Help.domain.analytics.CrashReporter;
import com.norbebex.Help.domain.analytics.DefaultRxErrorHandler;
import com.norbebex.Help.presentation.util.CrashlyticsTree;

import dagger.Provides;

import io.reactivex.functions.Consumer;

import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Providers for crash/error reporting based on Firebase Crashlytics.
 *
 * This module also provides the crashlytics Timber tree and binds the {@link DefaultRxErrorHandler}
 * as the Consumer<Throwable> used for Rx errors.
 */
@dagger.Module
public class ReportingModule {

    private static final String BUILD_TYPE_DEBUG = "debug";


    @Provides
    @Singleton
    static FirebaseCrashlytics provideFirebaseCrashlytics(Application app) {
        FirebaseCrashlytics crashlytics;
        try {
            crashlytics = FirebaseCrashlytics.getInstance();
        } catch (RuntimeException ex) {
            // Crashlytics not available yet: initialize the Firebase app and retry.
            FirebaseApp.initializeApp(app);
            // The retry is unguarded. If initialization does not make the default app available,
            // the exception propagates out of this provider.
            crashlytics = FirebaseCrashlytics.getInstance();
        }
        return crashlytics;
    }


    @Provides
    @Singleton
    static FirebaseAnalytics provideFirebaseAnalytics(Application app) {
        return FirebaseAnalytics.getInstance(app);
    }

    @Provides
    @Singleton
    static CrashReporter provideCrashReporter(
            FirebaseCrashlytics crashlytics,
            Consumer<Throwable> rxErrorHandler) {
        // The handler is captured once, when this singleton is first built. Later instances of the
        // Rx error binding never reach this reporter.
        CrashReporter reporter = new CrashReporter(crashlytics, rxErrorHandler);
        // Always enable crash collection.
        reporter.setCollectionEnabled(true);
        return reporter;
    }

    @Provides
    @Singleton
    static Timber.Tree provideTree(FirebaseCrashlytics crashlytics) {
        // Uses the same singleton Crashlytics instance that CrashReporter receives.
        return new CrashlyticsTree(crashlytics);
    }

    @Provides
    static Consumer<Throwable> provideRxErrorHandler(DefaultRxErrorHandler errorHandler) {
        return errorHandler;
    }
}
