/*
 * Robolectric tests of the analytics start page. startOnAnalytics stores "/analytics" as the
 * initPage preference and then launches the main screen, which must open the analytics fragment.
 * The first test signs in on the shared backend and registers one patient, a cash payment of 250.5
 * and one consultation through test endpoints. It then waits for the patient counter and checks
 * the other figures, with amounts shown as currency. The second test signs in on a backend of its
 * own, stops it, waits for the network-error snackbar, and afterwards turns back to the shared
 * backend.
 */
package com.norbebex.Help;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.norbebex.Help.presentation.view.activity.MainActivity;
import com.norbebex.Help.presentation.view.activity.SignInActivity;
import com.norbebex.Help.presentation.view.fragments.AnalyticsFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J26: the analytics page (the medic's preferred start page) shows the backend's figures; a failed request shows its snackbar. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @BeforeClass
    public static void backend() {
        TestApp.backend();
    }

    private static MainActivity startOnAnalytics(Intent main) {
        // Written before the activity starts, because the main screen picks its first page from
        // this preference.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("initPage", "/analytics").commit();
        return TestApp.start(MainActivity.class, main);
    }

    @Test
    public void figuresFromTheBackendAreShown() throws Exception {
        Intent main = TestApp.signIn();
        String mk = SettingsTestSupport.mk();
        String patient = new String(SettingsTestSupport.http("POST", TestApp.backend().url() + "/test/register/patient/" + mk,
                "application/json", "{\"name\":\"Luis\",\"lastF\":\"Perez\"}"), StandardCharsets.UTF_8);
        // The registration reply nests the new key at patient.key; the payment and the
        // consultation below are filed under it.
        String pk = com.google.gson.JsonParser.parseString(patient).getAsJsonObject().getAsJsonObject("patient").get("key").getAsString();
        // 250.5 appears below as "$250.50": a dollar sign and two decimals.
        SettingsTestSupport.post("/test/payment/register", "mk=" + mk + "&patientKey=" + pk + "&amount=250.5&method=cash");
        SettingsTestSupport.http("POST", TestApp.backend().url() + "/test/consultation/" + mk + "/" + pk,
                "application/json", "{}");

        MainActivity activity = startOnAnalytics(main);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_frame_layout) instanceof AnalyticsFragment);
        TextView patients = activity.findViewById(R.id.txt_number_patients);
        // The figures load asynchronously; once the patient count reads "1", the remaining views
        // are asserted without further waiting.
        TestApp.waitFor(() -> "1".contentEquals(patients.getText()));
        assertEquals("$250.50", ((TextView) activity.findViewById(R.id.txt_number_new_patient)).getText().toString());
        assertEquals("$250.50", ((TextView) activity.findViewById(R.id.txt_number_new_patient_current_mont)).getText().toString());
        // The week-earlier figures are zero, because the only payment and consultation were
        // created during this test.
        assertEquals("$0.00", ((TextView) activity.findViewById(R.id.txt_number_new_patient_before_week)).getText().toString());
        assertEquals("1", ((TextView) activity.findViewById(R.id.txt_number_consulting_today)).getText().toString());
        assertEquals("0", ((TextView) activity.findViewById(R.id.txt_number_consultnig_before_week)).getText().toString());
    }

    @Test
    public void unreachableBackendShowsTheErrorSnackbar() throws Exception {
        // A backend of this test's own: the medic signs in on it, then it goes away.
        BackendServer own = BackendServer.start(0);
        try {
            String email = "analitica@example.com";
            SettingsTestSupport.http("POST", own.url() + "/test/register/medic", "application/x-www-form-urlencoded",
                    "email=" + email + "&password=" + TestApp.PASSWORD + "&name=Ana&lastF=Lopez&lastM=Diaz"
                            + "&specialism_name=General&telephone=5512345678");
            // The property points the sign-in below at this test's server instead of the shared
            // one.
            System.setProperty("backend.url", own.url());
            SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
            ((EditText) signIn.findViewById(R.id.editText_login_user)).setText(email);
            ((EditText) signIn.findViewById(R.id.editText_login_password)).setText(TestApp.PASSWORD);
            TestApp.enableClicks();
            signIn.findViewById(R.id.button_login_sign_in).performClick();
            TestApp.waitFor(() -> shadowOf(signIn).peekNextStartedActivity() != null);
            // Keeps the intent the sign-in screen started, so the main screen can be launched with
            // it after the server is gone.
            Intent main = shadowOf(signIn).getNextStartedActivity();
            // Stopped before the main screen starts, so its analytics request cannot connect.
            own.stop();

            MainActivity activity = startOnAnalytics(main);
            // Polls until a snackbar with the network-error message is showing.
            TestApp.waitWithClock(() -> SettingsTestSupport.shows(activity, "No se puede conectar a la red de Vantara"));
        } finally {
            // Runs whether or not the test passed, so the test's own server is stopped and
            // TestApp.backend() is called again for the tests that follow.
            own.stop();
            TestApp.backend();
        }
    }
}
