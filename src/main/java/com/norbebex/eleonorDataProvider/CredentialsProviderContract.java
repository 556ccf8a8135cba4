package com.norbebex.eleonorDataProvider;

import android.net.Uri;

/**
 * Contract of the account credentials provider: its content URI and the columns of its rows.
 */
public final class CredentialsProviderContract {

    public static final String AUTHORITY = "help.overcome.com.eleonor";

    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/credentials");

    public static final String MK = "mk";
    public static final String NAME = "name";
    public static final String EMAIL = "email";
    public static final String PLAN = "plan";
    public static final String PEDIATRIC = "pediatric";
    public static final String ACTIVE = "active";

    private CredentialsProviderContract() {
    }
}
