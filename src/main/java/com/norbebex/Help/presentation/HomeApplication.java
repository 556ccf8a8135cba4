/*
 * Starts the app process. The dependency graph is built in attachBaseContext, before onCreate.
 * onCreate then injects this class, tags crash reports with the stored user, plants the injected
 * Timber tree, starts the sync service and applies preference defaults. The order matters, since
 * crash reporting needs the injected preferences and reporter. getAppComponent exposes the graph,
 * and WorkManager takes its configuration from here.
 */
package com.norbebex.Help.presentation;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.norbebex.Help.R;
import com.norbebex.Help.di.component.AppComponent;
import com.norbebex.Help.di.component.DaggerAppComponent;
import com.norbebex.Help.di.module.AppModule;
import com.norbebex.Help.di.module.DataSourceModule;
import com.norbebex.Help.di.module.EleonorModule;
import com.norbebex.Help.domain.analytics.CrashReporter;
import com.norbebex.Help.presentation.services.AppStartService;
import com.norbebex.Help.presentation.util.PreferenceUtils;

import javax.inject.Inject;

import timber.log.Timber;

public class HomeApplication extends Application implements Configuration.Provider {

    @Inject
    AppComponent appComponent;
    @Inject
    PreferenceUtils mPreferences;
    @Inject
    CrashReporter mCrashReporter;
    @Inject
    Timber.Tree mTree;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        buildAppComponent();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 1- Inyectar las dependencias en esta clase
        initDagger();
        // 2- Initiates Crash Reporting
        initCrashReporting();
        // 3- Install Timber logging library
        initTimber();
        runStartService();
        // With readAgain false, defaults are written only if they have never been applied before,
        // so values the user has changed are kept.
        PreferenceManager.setDefaultValues(this, R.xml.preferences, false);
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * WorkManager initialises itself from this on its first use (the diagnostics download).
     */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // Every WorkManager setting is left at its default.
        return new Configuration.Builder().build();
    }

    private void buildAppComponent() {
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(HomeApplication.this))
                .eleonorModule(new EleonorModule())
                .dataSourceModule(new DataSourceModule())
                .build();
    }

    private void initDagger() {
        // Injection also reassigns appComponent, from the component's own AppComponent binding.
        appComponent.inject(this);
    }

    private void initCrashReporting() {
        // Secretary sessions report only the sk value as user id; all other sessions report mk as
        // the id, plus name and email.
        if (mPreferences.isSecretary()) {
            mCrashReporter.setUserId(mPreferences.getSk("no-sk"));
        } else {
            mCrashReporter.setUserId(mPreferences.getMk("no-mk"));
            mCrashReporter.setUserName(mPreferences.getUserName("no-name"));
            mCrashReporter.setUserEmail(mPreferences.getEmail("no-email"));
        }
    }

    private void initTimber() {
        Timber.plant(mTree);
    }

    private void runStartService() {
        AppStartService.sync(getApplicationContext());
    }
}
