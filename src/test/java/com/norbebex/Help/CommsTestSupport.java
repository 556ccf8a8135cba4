/*
 * Shared helpers for the communication tests. They read the signed-in user's key from default
 * preferences and read a database node once, blocking until its value arrives. They also register
 * a medic on a given BackendServer and sign in through the real SignInActivity, and register a
 * patient through RegisterPatientActivity. The static medics counter gives each registered medic a
 * distinct email within one JVM.
 */
package com.norbebex.Help;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.util.PreferenceUtils;
import com.norbebex.Help.presentation.view.activity.RegisterPatientActivity;
import com.norbebex.Help.presentation.view.activity.SignInActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** Helpers for the communication tests (video, chat, notifications, push). */
final class CommsTestSupport {

    private static int medics;

    private CommsTestSupport() {
    }

    /** The signed-in user's key, as the app stored it. */
    static String userKey() {
        return new PreferenceUtils(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())).getUk("");
    }

    /** Reads a node of the in-memory database once, as the app's listeners see it. */
    static Object read(String path) throws Exception {
        // The value is wrapped in an array so that an empty node, whose snapshot value is null,
        // still counts as delivered once the array is set.
        AtomicReference<Object[]> value = new AtomicReference<>();
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value.set(new Object[]{snapshot.getValue()});
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        TestApp.waitFor(() -> value.get() != null);
        // Returns the snapshot's plain value: a Map for an object node and null for a missing one.
        return value.get()[0];
    }

    /** Registers a medic on the given backend, points the app at it and signs in through SignInActivity. */
    static void signIn(BackendServer server) throws Exception {
        String email = "comms" + (++medics) + "@example.com";
        // Posts a form-encoded registration to the server's /test/register/medic endpoint.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/test/register/medic").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("email=" + email + "&password=" + TestApp.PASSWORD + "&name=Eva&lastF=Ruiz&lastM=Sol"
                    + "&specialism_name=General&telephone=5512345678").getBytes(StandardCharsets.UTF_8));
        }
        // Opening the input stream makes the request complete; HttpURLConnection throws here if
        // the server answers with an error status.
        c.getInputStream().close();
        // Sets the backend.url system property to this server's URL before SignInActivity is
        // built.
        System.setProperty("backend.url", server.url());
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) signIn.findViewById(R.id.editText_login_user)).setText(email);
        ((EditText) signIn.findViewById(R.id.editText_login_password)).setText(TestApp.PASSWORD);
        // Clicks are enabled before the sign-in button is pressed.
        TestApp.enableClicks();
        signIn.findViewById(R.id.button_login_sign_in).performClick();
        // A successful sign-in is taken as SignInActivity starting another activity; that intent
        // is then consumed.
        TestApp.waitFor(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        shadowOf(signIn).getNextStartedActivity();
    }

    /** Registers a patient through RegisterPatientActivity for the signed-in medic; returns the patient it opens. */
    static Patient registerPatient() throws Exception {
        RegisterPatientActivity register = Robolectric.buildActivity(RegisterPatientActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.nameEditText)).setText("Marta");
        ((EditText) register.findViewById(R.id.lastFEditText)).setText("Vega");
        ((EditText) register.findViewById(R.id.lastMEditText)).setText("Rios");
        ((EditText) register.findViewById(R.id.genreEditText)).setText("Femenino");
        ((EditText) register.findViewById(R.id.bDateEditText)).setText("01/02/1990");
        ((EditText) register.findViewById(R.id.phoneEditText)).setText("5512345678");
        ((EditText) register.findViewById(R.id.mailEditText)).setText("marta@example.com");
        register.onOptionsItemSelected(new RoboMenuItem(101));
        TestApp.waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        Intent next = shadowOf(register).getNextStartedActivity();
        // Returns the Patient parcelable that the started activity receives under "patient".
        return next.getParcelableExtra("patient");
    }
}
