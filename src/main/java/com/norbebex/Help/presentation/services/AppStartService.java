/*
 * Runs start-up work in the background as a JobIntentService. Callers enqueue an Intent through
 * sync(), onCreate injects the presenter and registers the service as its view, and onHandleWork
 * turns the Intent's action list into presenter calls. With no extras or no actions array, the
 * presenter syncs everything; otherwise each listed action runs in order. Of the view callbacks,
 * only recoverDeviceId returns anything, and the rest throw.
 */
package com.norbebex.Help.presentation.services;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.JobIntentService;

import com.norbebex.Help.presentation.HomeApplication;
import com.norbebex.Help.presentation.view.presenter.AppStartPresenter;

import javax.inject.Inject;

import timber.log.Timber;

public class AppStartService extends JobIntentService implements AppStartPresenter.View {

    private static final String TAG = "AppStartService";

    /**
     * Unique job ID for this service.
     */
    public static final int DEFAULT_JOB_ID = 559;

    public static final String EXTRA_ACTIONS = "actions";

    @Inject
    AppStartPresenter mPresenter;

    public static final String ACTION_REGISTER = "register";

    /**
     * Convenience method for enqueuing work in to this service.
     */
    public static void sync(Context context) {
        // The empty Intent has no extras, so onHandleWork falls into the sync-everything branch.
        sync(context, new Intent());
    }

    public static void sync(Context context, Intent intent){
        Timber.d("sync() called");
        enqueueWork(context, AppStartService.class,DEFAULT_JOB_ID, intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Injection must come before setView, since mPresenter stays null until initDagger runs.
        initDagger();
        mPresenter.setView(this);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        if(intent.getExtras()!=null){
            String[] actions = intent.getExtras().getStringArray(EXTRA_ACTIONS);
            if(actions==null){
                Timber.d("onHandleWork: sync everything");
                mPresenter.syncEverything();
                return;
            }
            // An empty array runs nothing and does not fall back to syncing everything; unknown
            // action strings are skipped, and a repeated "register" calls registerDevice once per
            // occurrence.
            for (String action: actions){
                Timber.d("onHandleWork: action = [" + action + "]");
                switch (action){
                    case ACTION_REGISTER:
                        mPresenter.registerDevice();
                        break;
                }
            }
        } else {
            Timber.d("onHandleWork: sync everything");
            mPresenter.syncEverything();
        }

    }

    @Override
    public void showLoading() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void hideLoading() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void showError(String message) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setConnectionState(boolean isAvailable) {
        throw new UnsupportedOperationException();
    }

    /**
     * Recover the device id
     */
    @Override
    public String recoverDeviceId() {
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private void initDagger() {
        ((HomeApplication)getApplicationContext())
                .getAppComponent()
                .inject(this);
    }
}
