/*
 * Robolectric tests of the account and sync path, run against TestApp's backend, which is started
 * once per class. The first test signs a medic in and checks for exactly one account of the type,
 * with automatic sync every 1800 seconds. It then creates one patient before the main screen loads
 * and one after, saves a consultation locally, and calls startSync on the sync service's binder as
 * the system would. It passes once the later patient is in the local patient table and the note is
 * on the backend. The second test checks that the authenticator's addAccount answers with an
 * intent for the sign-in screen.
 */
package com.norbebex.Help;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountAuthenticatorResponse;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ISyncAdapter;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Process;

import com.norbebex.Help.data.local.consultation.ConsultationEntity;
import com.norbebex.Help.data.persistence.EleonorDatabase;
import com.norbebex.Help.presentation.services.EleonorAuthenticatorService;
import com.norbebex.Help.presentation.services.SyncService;
import com.norbebex.Help.presentation.view.activity.MainActivity;
import com.norbebex.Help.presentation.view.activity.SignInActivity;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J30: the account added on sign-in, the authenticator the system calls, and a sync through the sync adapter. */
@RunWith(RobolectricTestRunner.class)
public class AccountSyncTest {

    /**
     * The account type that sign-in must add and that the authenticator is asked to add.
     */
    private static final String TYPE = "eleonor.mx";

    @BeforeClass
    public static void backend() {
        TestApp.backend();
    }

    @Test
    public void signInAddsTheAccountAndASyncBringsThePatientsAddedElsewhere() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = TestApp.signIn();
        Account[] accounts = AccountManager.get(app).getAccountsByType(TYPE);
        assertEquals(1, accounts.length);
        String authority = app.getString(R.string.account_authority);
        assertTrue(ContentResolver.getSyncAutomatically(accounts[0], authority));
        // get(0) expects at least one periodic sync registered for the authority; the period is in
        // seconds, so 1800 is thirty minutes.
        assertEquals(1800, ContentResolver.getPeriodicSyncs(accounts[0], authority).get(0).period);

        // the main screen downloads the patient list once; a patient added later on another device
        String first = PatientTestSupport.backendPatient("Ana", "Mena", "Ruiz", "Femenino");
        Robolectric.buildActivity(MainActivity.class, main).setup();
        TestApp.settle();
        // The pause sets the second patient's creation apart from the main screen's single
        // download, so that patient can reach the device only through the sync.
        Thread.sleep(20);
        String pk = PatientTestSupport.backendPatient("Rosa", "Vega", "Luna", "Femenino");
        // a consultation saved on this device while it could not reach the backend
        ConsultationEntity pending = new ConsultationEntity(new JSONObject().put("mk", PatientTestSupport.mk())
                .put("pk", first).put("note", "Tos seca de tres dias").put("updated", true), "H");
        // Room rejects database access on the main thread by default, so the insert runs on its
        // own thread, and join makes sure it is stored before the sync starts.
        Thread save = new Thread(() -> EleonorDatabase.getInstance(app).consultationEntityDao().insertConsultation(pending));
        save.start();
        save.join();

        // the sync manager (the system) binds the sync service and starts a sync on it
        ShadowBinder.setCallingUid(Process.SYSTEM_UID);
        // With the calling uid set to the system's, the service's binder is called the way the
        // sync manager would call it.
        IBinder binder = Robolectric.buildService(SyncService.class).create().get().onBind(new Intent());
        // There is no sync context and the extras are empty; the sync finishes in the background,
        // so the checks below poll.
        ISyncAdapter.Stub.asInterface(binder).startSync(null, authority, accounts[0], new Bundle());
        // Polls until the second patient is stored locally under its key.
        TestApp.waitFor(() -> localPatientName(pk) != null);
        assertEquals("Rosa", localPatientName(pk));
        // The pending consultation must reach the backend as well: the test endpoint's reply is
        // read as text and searched for the note.
        TestApp.waitFor(() -> backendGet("/test/Visit?mk=" + PatientTestSupport.mk() + "&pk=" + first).contains("Tos seca de tres dias"));
    }

    @Test
    public void addingTheAccountFromTheSystemOpensSignIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCOUNT_MANAGER);
        IBinder binder = Robolectric.buildService(EleonorAuthenticatorService.class).create().get()
                .onBind(new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT));
        // Only onResult stores anything, so on an error result stays null and reading it below
        // throws a NullPointerException.
        AtomicReference<Bundle> result = new AtomicReference<>();
        IAccountAuthenticatorResponse response = new IAccountAuthenticatorResponse.Stub() {
            @Override public void onResult(Bundle value) { result.set(value); }
            @Override public void onRequestContinued() { }
            @Override public void onError(int errorCode, String errorMessage) { }
        };
        // The result is read right after this call with no waiting, so the test expects onResult
        // to run during addAccount.
        IAccountAuthenticator.Stub.asInterface(binder).addAccount(response, TYPE, null, null, new Bundle());
        Intent signIn = result.get().getParcelable(AccountManager.KEY_INTENT);
        assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());
        // getBooleanExtra returns false when the extra is missing, so the assertion needs the
        // extra present and set to true.
        assertTrue(signIn.getBooleanExtra("addAccountToSystem", false));
    }

    private static String backendGet(String path) throws Exception {
        try (java.io.InputStream in = new java.net.URL(TestApp.backend().url() + path).openStream();
             java.util.Scanner s = new java.util.Scanner(in, "UTF-8")) {
            // The \A delimiter makes next() return the whole body as one token; an empty body has
            // no token and gives "".
            return s.useDelimiter("\\A").hasNext() ? s.next() : "";
        }
    }

    private static String localPatientName(String pk) {
        try (Cursor c = EleonorDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper()
                .getReadableDatabase().query("SELECT name FROM patient WHERE key_patient = ?", new Object[]{pk})) {
            // Null when no row has the key, which the polling above treats as not yet synced.
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }
}
