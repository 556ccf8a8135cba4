/*
 * Runs its own backend server on a free port for the whole class and points the app at it through
 * the backend.url system property. Medics are registered over the server's HTTP test endpoint, and
 * a secretary is added for their keys. Sign-in is then driven through the form. The tests check
 * the stored preferences, the local medics table and the medic-switch popup. They also check how a
 * push intent that carries an active medic key restarts the main screen. The paid flag is reset
 * before every test, and only the first test sets it.
 */
package com.norbebex.Help;

import android.content.Intent;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.norbebex.Help.data.local.DatabaseHelper;
import com.norbebex.Help.presentation.util.PreferenceUtils;
import com.norbebex.Help.presentation.view.activity.MainActivity;
import com.norbebex.Help.presentation.view.activity.SignInActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J3/J5: a secretary (created outside the app) signs in, her medics are fetched and stored, and she switches medic, by hand or by a push. */
@RunWith(RobolectricTestRunner.class)
public class SecretarySignInTest {

    /** The backend stand-in with a secretary seeded on it; paid only where a test says so. */
    static final class Backend extends BackendServer {
        /**
         * volatile because the server reads it on its own threads while the test thread writes it.
         */
        volatile boolean paid;
        private int secretaries;

        Backend() throws IOException {
            // Port 0 lets the system pick a free port; url() then reports the real address.
            super(0);
        }

        @Override
        protected boolean paid() {
            return paid;
        }

        /** Adds a secretary working for mks; returns her e-mail. */
        String secretary(String... mks) {
            // The counter numbers each e-mail from 1, so repeated calls in one run add distinct
            // secretaries.
            String email = "secretaria" + (++secretaries) + "@example.com";
            addSecretary(email, TestApp.PASSWORD, "Rosa", mks);
            return email;
        }
    }

    private static Backend server;

    @BeforeClass
    public static void backend() throws IOException {
        // The result of listen() is cast back to Backend so the tests can reach paid and
        // secretary().
        server = (Backend) new Backend().listen();
        // Set before any activity is built, so the app sends its requests to this server.
        System.setProperty("backend.url", server.url());
    }

    @AfterClass
    public static void stop() {
        server.stop();
        // Stops this server, then runs the same TestApp.backend() setup that other test classes
        // run before their tests.
        TestApp.backend();
    }

    @Before
    public void unpaid() {
        // The second test depends on an unpaid account to get the no-active-medics error.
        server.paid = false;
    }

    /** Registers a medic on this test's backend as the registration form posts it; returns the mk. */
    private static String registerMedic(String name) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/test/register/medic").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            // nanoTime keeps repeated registrations of the same name distinct. The body is
            // form-encoded without escaping, so names must not contain '&' or '='.
            out.write(("email=" + name.toLowerCase() + System.nanoTime() + "@example.com&password=" + TestApp.PASSWORD
                    + "&name=" + name + "&lastF=Lopez&specialism_name=General").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            // The "\A" delimiter reads the whole answer as one token. Its "uk" field is returned
            // as the medic key.
            String answer = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
            return JsonParser.parseString(answer).getAsJsonObject().get("uk").getAsString();
        }
    }

    private static SignInActivity signIn(String email) throws Exception {
        TestApp.enableClicks();
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) signIn.findViewById(R.id.editText_login_user)).setText(email);
        ((EditText) signIn.findViewById(R.id.editText_login_password)).setText(TestApp.PASSWORD);
        TestApp.enableClicks();
        // Sign-in runs asynchronously after the click, so callers wait for its outcome.
        signIn.findViewById(R.id.button_login_sign_in).performClick();
        return signIn;
    }

    private static int storedMedics(String sk) {
        // try-with-resources closes the cursor and then the helper, even when the query throws.
        try (DatabaseHelper database = new DatabaseHelper(RuntimeEnvironment.getApplication());
             Cursor rows = database.getReadableDatabase().query("medics", null, "sk = ?", new String[]{sk}, null, null, null)) {
            return rows.getCount();
        }
    }

    @Test
    public void secretarySignsInWithHerMedicsAndSwitchesMedic() throws Exception {
        server.paid = true;
        String ana = registerMedic("Ana");
        String luis = registerMedic("Luis");
        SignInActivity signIn = signIn(server.secretary(ana, luis));
        // Waits until sign-in has started the next activity, then takes that intent.
        TestApp.waitFor(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        Intent next = shadowOf(signIn).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        PreferenceUtils preferences = new PreferenceUtils(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()));
        assertTrue(preferences.isSecretary());
        // The first key passed to secretary() becomes the active medic.
        assertEquals(ana, preferences.getMk(""));
        // Both medics must be stored against the secretary's key.
        assertEquals(2, storedMedics(preferences.getSk("")));

        MainActivity main = TestApp.start(MainActivity.class, next);
        TestApp.waitFor(() -> "Dr. Ana Lopez".equals(((TextView) main.findViewById(R.id.lbl_selected_medic)).getText().toString()));
        // Clicking the selected-medic row opens a popup with one entry per medic.
        main.findViewById(R.id.layout_selected_medic).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals(2, popup.getMenu().size());
        // Starts from the first entry and switches to the entry titled with the second medic. If
        // that title were missing, the first medic would be picked and the later key assertion
        // would fail.
        MenuItem item = popup.getMenu().getItem(0);
        for (int i = 0; i < popup.getMenu().size(); i++) {
            if ("Dr. Luis Lopez".contentEquals(popup.getMenu().getItem(i).getTitle())) item = popup.getMenu().getItem(i);
        }
        // The listener is invoked directly to simulate picking the entry; switching stores the new
        // key and restarts MainActivity.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(luis, preferences.getMk(""));

        // a push about Ana's appointment, as the splash forwards it: the main screen switches medic
        // and starts again on that appointment
        MainActivity pushed = TestApp.start(MainActivity.class, new Intent(next).putExtra("extra_show_view", "/schedule")
                .putExtra("extra_schedule_ek", "ev1").putExtra("extra_schedule_date", "2026-01-02").putExtra("extra_active_mk", ana));
        // A pushed intent whose active key differs from the stored one makes MainActivity switch
        // medic and start itself again.
        TestApp.waitFor(() -> shadowOf(pushed).peekNextStartedActivity() != null);
        Intent restart = shadowOf(pushed).getNextStartedActivity();
        assertEquals(ana, preferences.getMk(""));
        assertEquals("/schedule", restart.getStringExtra("extra_show_view"));
        assertEquals("ev1", restart.getStringExtra("extra_schedule_ek"));
        assertEquals("2026-01-02", restart.getStringExtra("extra_schedule_date"));
        // The active-key extra is dropped from the restart intent, while the view, event key and
        // date are kept. This stops the restarted screen from switching again.
        assertNull(restart.getStringExtra("extra_active_mk"));

        // switching medic by hand afterwards opens the plain shell, not that appointment again
        MainActivity onPush = TestApp.start(MainActivity.class, restart);
        TestApp.waitFor(() -> "Dr. Ana Lopez".equals(((TextView) onPush.findViewById(R.id.lbl_selected_medic)).getText().toString()));
        onPush.findViewById(R.id.layout_selected_medic).performClick();
        PopupMenu again = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < again.getMenu().size(); i++) {
            // item still holds the entry from the first popup until a matching entry is found in
            // this new popup.
            if ("Dr. Luis Lopez".contentEquals(again.getMenu().getItem(i).getTitle())) item = again.getMenu().getItem(i);
        }
        shadowOf(again).getOnMenuItemClickListener().onMenuItemClick(item);
        Intent byHand = shadowOf(onPush).getNextStartedActivity();
        assertEquals(luis, preferences.getMk(""));
        // A manual switch carries no view or event extras, so the appointment is not reopened.
        assertNull(byHand.getStringExtra("extra_show_view"));
        assertNull(byHand.getStringExtra("extra_schedule_ek"));
    }

    @Test
    public void withoutAnActiveMedicTheSecretaryIsToldSo() throws Exception {
        // With paid left false, sign-in ends in the no-active-medics toast, and no activity is
        // started.
        SignInActivity signIn = signIn(server.secretary(registerMedic("Ana")));
        TestApp.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(signIn.getString(R.string.error_no_active_medics), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(signIn).getNextStartedActivity());
    }
}
