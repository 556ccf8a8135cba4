/*
 * Plugs an account type into the system account manager. Adding an account, or asking for a token
 * when none is stored, returns an intent that opens the sign-in screen with the authenticator
 * response attached. Otherwise getAuthToken returns the stored token together with the account
 * name and type. The account manager field is filled by dependency injection in the constructor,
 * so it is not available before construction finishes.
 */
package com.norbebex.Help.presentation.services;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.norbebex.Help.presentation.HomeApplication;
import com.norbebex.Help.presentation.view.activity.SignInActivity;

import javax.inject.Inject;

/**
 * Authenticator of the "eleonor.mx" accounts. Adding an account opens the sign-in screen; the
 * token is the one stored by AccountUtils when the user signed in.
 */
public class EleonorAuthenticator extends AbstractAccountAuthenticator {

    /**
     * Token type under which getAuthToken reads the stored token, whatever type the caller asked
     * for.
     */
    private static final String AUTH_TOKEN_TYPE = "eleonorLogin";

    @Inject
    AccountManager accountManager;

    private final Context mContext;

    public EleonorAuthenticator(Context context) {
        super(context);
        mContext = context;
        ((HomeApplication) context.getApplicationContext()).getAppComponent().inject(this);
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType,
                             String authTokenType, String[] requiredFeatures, Bundle options) {
        // The account manager starts the intent returned under KEY_INTENT instead of treating the
        // bundle as a result. The response extra goes along with it so that the sign-in screen can
        // complete the pending request.
        Intent intent = new Intent(mContext, SignInActivity.class)
                .putExtra("addAccountToSystem", true)
                .putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        Bundle bundle = new Bundle();
        bundle.putParcelable(AccountManager.KEY_INTENT, intent);
        return bundle;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        return null;
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account,
                               String authTokenType, Bundle options) {
        // peekAuthToken only reads the cached token and never calls back into an authenticator, so
        // this cannot recurse into getAuthToken.
        String authToken = accountManager.peekAuthToken(account, AUTH_TOKEN_TYPE);
        if (authToken == null || authToken.isEmpty()) {
            // No token stored: the user must sign in again.
            return addAccount(response, account.type, authTokenType, null, options);
        }
        // A bundle holding the account name, the account type and the token is the success result
        // the account manager hands back to the requesting app.
        Bundle result = new Bundle();
        result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
        result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
        result.putString(AccountManager.KEY_AUTHTOKEN, authToken);
        return result;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        return authTokenType;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account,
                                    String authTokenType, Bundle options) {
        return null;
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        Bundle result = new Bundle();
        // Reports that the account has none of the requested features, whatever they are.
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
        return result;
    }
}
