/*
 * Bridges the Android sync framework to the app's ServicesPresenter. sync reads the stored email
 * and, when one exists, asks the framework for a manual, expedited sync of that account. The
 * framework then calls onPerformSync, which refreshes the patient list and uploads pending
 * consultations through the presenter. Both constructors inject the presenter immediately, so it
 * is set before any sync runs.
 */
package com.norbebex.Help.presentation.services;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

import com.norbebex.Help.R;
import com.norbebex.Help.presentation.HomeApplication;
import com.norbebex.Help.presentation.view.presenter.ServicesPresenter;

import javax.inject.Inject;

import timber.log.Timber;

public class SyncAdapter extends AbstractThreadedSyncAdapter {
    private static final String TAG = "SyncAdapter";
    @Inject
    ServicesPresenter presenter;

    public SyncAdapter(@NonNull Context context, boolean autoInitialize) {
        super(context, autoInitialize);
        // Uses the application context because the component is reached through HomeApplication,
        // and the cast requires that type.
        initDagger(getContext().getApplicationContext());
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {
        Timber.d("Performing sync");
        // The presenter gets the adapter's context on every sync, before its two calls run in this
        // order.
        presenter.setContext(getContext());
        presenter.updatePatientList();
        presenter.uploadPendingConsultations();
    }

    public void initDagger(Context application){
        ((HomeApplication) application).getAppComponent().inject(this);
    }

    public SyncAdapter(@NonNull Context context, boolean autoInitialize, boolean allowParallelSyncs) {
        super(context, autoInitialize, allowParallelSyncs);
        initDagger(getContext().getApplicationContext());
    }

    public static void sync(@NonNull Context context) {
        Timber.d("sync() called");
        // An empty default means no stored email. Because the account is built from this value, no
        // sync is requested without it.
        String mail = PreferenceManager.getDefaultSharedPreferences(context).getString("email", "");
        if (mail != null && !mail.isEmpty()) {
            Timber.d("sync: mail = [" + mail + "]");
            Account account = new Account(mail, "eleonor.mx");
            Bundle bundle = new Bundle();
            bundle.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
            bundle.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
            ContentResolver.requestSync(account, context.getResources().getString(R.string.account_authority), bundle);
        }else
            Timber.d("sync: no mail account found");
    }
}
