/*
 * Registers one app account from a login name and token, drops any other account of the same type,
 * stores the token and turns on automatic and periodic sync for it. The returned Intent carries
 * the name, type and token under the AccountManager result keys. removeAccounts undoes the
 * registration by deleting every account of that type.
 */
package com.norbebex.Help.presentation.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import timber.log.Timber;

public class AccountUtils {

    private static final String TAG = "AccountUtils";

    public static Intent addAccount(Context context, String accountName, String accountToken) {
        Timber.d("addAccount() called with: accountName = [" + accountName + "]");
        // Both values are required, and the check runs before AccountManager is touched, so bad
        // input leaves the existing accounts as they were.
        if (TextUtils.isEmpty(accountName) || TextUtils.isEmpty(accountToken)) {
            throw new IllegalArgumentException("accountName nor accountToken may be null or empty");
        }
        // Clearing other accounts first means a new login replaces the previous one instead of
        // sitting beside it; an account with the same name is kept and updated.
        AccountManager accountManager = (AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE);
        Account account = new Account(accountName, "eleonor.mx");
        for (Account existing : accountManager.getAccountsByType("eleonor.mx")) {
            if (!existing.equals(account)) {
                accountManager.removeAccount(existing, null, null);
            }
        }
        // If an account with this name and type already exists, this returns false and the result
        // is ignored, so the token below is still refreshed on the kept account.
        accountManager.addAccountExplicitly(account, null, null);
        accountManager.setAuthToken(account, "eleonorLogin", accountToken);

        ContentResolver.setSyncAutomatically(account, "help.overcome.com.eleonor", true);
        ContentResolver.addPeriodicSync(
                account,
                "help.overcome.com.eleonor",
                Bundle.EMPTY,
                60 * 30  // Number of seconds to wait. This implementation is 30 Minutes
        );

        return new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, accountName)
                .putExtra(AccountManager.KEY_ACCOUNT_TYPE, "eleonor.mx")
                .putExtra(AccountManager.KEY_AUTHTOKEN, accountToken);
    }

    /**
     * Deletes every account of the app type without checking the results; with none present the
     * loop does nothing.
     */
    public static void removeAccounts(Context context) {
        Timber.d("removeAccounts() called");
        AccountManager accountManager = (AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE);
        for (Account account : accountManager.getAccountsByType("eleonor.mx")) {
            accountManager.removeAccount(account, null, null);
        }
    }
}
