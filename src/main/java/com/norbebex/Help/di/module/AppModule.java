/*
 * Dagger module holding the Application given at construction and returning it unchanged whenever
 * the graph asks for one.
 */
package com.norbebex.Help.di.module;

import android.app.Application;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the running Application to the graph.
 */
@Module
public class AppModule {

    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    /**
     * Returns the final field, so every call yields the same Application object.
     */
    @Provides
    @Singleton
    Application provideApplication() {
        return application;
    }
}
