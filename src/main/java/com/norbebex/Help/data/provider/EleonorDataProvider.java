/*
 * Lets other apps read the signed-in medic's session from this app's preferences and clear it.
 * query builds an in-memory MatrixCursor from PreferenceUtils on each call, and delete wipes the
 * same stored session, so a query after delete returns no row. The injected fields are filled in
 * onCreate before query or delete can use them.
 */
package com.norbebex.Help.data.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;

import com.norbebex.Help.data.local.AppLocalDataStore;
import com.norbebex.Help.presentation.HomeApplication;
import com.norbebex.Help.presentation.util.PreferenceUtils;
import com.norbebex.eleonorDataProvider.CredentialsProviderContract;

import javax.inject.Inject;

/**
 * Shares the signed-in medic's credentials (one row) under the account authority; delete signs
 * the medic out of the stored session.
 */
public class EleonorDataProvider extends ContentProvider {

    @Inject
    PreferenceUtils mPreferences;
    @Inject
    AppLocalDataStore mLocalData;

    @Override
    public boolean onCreate() {
        // The component is built when the application attaches its base context, before providers.
        ((HomeApplication) getContext().getApplicationContext()).getAppComponent().inject(this);
        // Returning true tells Android the provider is ready.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The Uri, projection, selection and sort order are ignored; the columns are always these
        // six.
        MatrixCursor cursor = new MatrixCursor(new String[]{
                CredentialsProviderContract.MK, CredentialsProviderContract.NAME,
                CredentialsProviderContract.EMAIL, CredentialsProviderContract.PLAN,
                CredentialsProviderContract.PEDIATRIC, CredentialsProviderContract.ACTIVE});
        String mk = mPreferences.getMk("");
        // With no mk stored (null or empty), no row is added, so callers get the six columns and
        // zero rows.
        if (!TextUtils.isEmpty(mk)) {
            // String.valueOf turns each flag into the text "true" or "false".
            cursor.addRow(new Object[]{mk, mPreferences.getUserName(""), mPreferences.getEmail(""),
                    mPreferences.getPlan(""), String.valueOf(mPreferences.isPediatrician(false)),
                    String.valueOf(mPreferences.isMembershipActive(false))});
        }
        return cursor;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Read before clearing, so the count reports whether a session existed; clearSessionData
        // runs either way, and when signed out the result is 0.
        boolean signedIn = !TextUtils.isEmpty(mPreferences.getMk(""));
        mPreferences.clearSessionData();
        return signedIn ? 1 : 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
