package com.norbebex.Help.presentation.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Bound service that exposes the account authenticator's binder to the system.
 */
public class EleonorAuthenticatorService extends Service {
    private final String TAG = getClass().getSimpleName();

    private EleonorAuthenticator mAuthenticator;

    //when binding to the service, we return an interface to our authenticator.
    @Override
    public IBinder onBind(Intent intent) {
        // The system always runs onCreate before onBind, so mAuthenticator is set here.
        return mAuthenticator.getIBinder();
    }

    /**
     * There is one authenticator per service instance, and every bound client shares it.
     */
    @Override
    public void onCreate() {
        // instantiate the authenticator when the service is first created.
        mAuthenticator = new EleonorAuthenticator(this);
    }
}
