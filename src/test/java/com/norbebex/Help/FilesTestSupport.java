package com.norbebex.Help;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.view.activity.RegisterPatientActivity;
import com.norbebex.Help.presentation.view.activity.SignInActivity;

import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** Helpers for the files, payments and sharing tests: a signed-in medic with a patient registered through the app. */
final class FilesTestSupport {

    private static int patients;

    private FilesTestSupport() {
    }

    /** Signs a new medic in and registers a patient through RegisterPatientActivity; returns the patient it opens. */
    static Patient signedInPatient() throws Exception {
        return signedInPatient(TestApp.backend());
    }

    /** The same on the given backend: a medic registered there, the app pointed at it and signed in through SignInActivity. */
    static Patient signedInPatient(BackendServer server) throws Exception {
        String email = "archivos" + System.nanoTime() + "@example.com";
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/test/register/medic").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("email=" + email + "&password=" + TestApp.PASSWORD + "&name=Ana&lastF=Lopez&lastM=Diaz"
                    + "&specialism_name=Pediatria&telephone=5512345678").getBytes(StandardCharsets.UTF_8));
        }
        c.getInputStream().close();
        System.setProperty("backend.url", server.url());
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        type(signIn, R.id.editText_login_user, email);
        type(signIn, R.id.editText_login_password, TestApp.PASSWORD);
        TestApp.enableClicks();
        signIn.findViewById(R.id.button_login_sign_in).performClick();
        TestApp.waitFor(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        shadowOf(signIn).getNextStartedActivity();
        RegisterPatientActivity form = Robolectric.buildActivity(RegisterPatientActivity.class).setup().get();
        type(form, R.id.nameEditText, "Lucia" + (char) ('a' + patients++ % 26));
        type(form, R.id.lastFEditText, "Perez");
        type(form, R.id.lastMEditText, "Gomez");
        type(form, R.id.genreEditText, "Femenino");
        type(form, R.id.bDateEditText, "01/02/2015");
        type(form, R.id.phoneEditText, "5512345678");
        type(form, R.id.mailEditText, "lucia@example.com");
        form.onOptionsItemSelected(new RoboMenuItem(101));
        TestApp.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        return shadowOf(form).getNextStartedActivity().getParcelableExtra("patient");
    }

    static Intent withPatient(Class<? extends Activity> activity, Patient patient) {
        return new Intent(org.robolectric.RuntimeEnvironment.getApplication(), activity).putExtra("patient", patient);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** True when some visible text in the activity's window (snackbars included) contains the text. */
    static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The signed-in medic's key, as the app keeps it. */
    static String mk() {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(
                org.robolectric.RuntimeEnvironment.getApplication()).getString("uk", "");
    }

    /** GETs a path from the backend the app talks to, as any client would. */
    static String get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("backend.url") + path).openConnection();
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
            return s.useDelimiter("\\A").hasNext() ? s.next() : "";
        }
    }
}
