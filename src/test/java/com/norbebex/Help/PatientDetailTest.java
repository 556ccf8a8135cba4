/*
 * Robolectric tests drive PatientDetailActivity against the backend that TestApp prepares once for
 * the class. Each test signs in and registers its own patient through the app. The first test
 * hands the Patient over as a parcelable extra, seeds expedient fields straight into the backend,
 * and waits for them to appear. It then saves a background edit and checks the backend copy, and
 * checks that the charts menu passes the patient on. The second test opens the screen with the
 * OPENEXPEDIENT action, whose content URI carries only the key, and expects the patient to load
 * with no edit button.
 */
package com.norbebex.Help;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.view.activity.ChartsActivity;
import com.norbebex.Help.presentation.view.activity.PatientDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J10: the legacy patient detail shows the patient and its downloaded expedient, saves an expedient edit and opens its screens. */
@RunWith(RobolectricTestRunner.class)
public class PatientDetailTest {

    @BeforeClass
    public static void backend() {
        TestApp.backend();
    }

    @Test
    public void detailShowsThePatientSavesTheBackgroundAndOpensCharts() throws Exception {
        TestApp.signIn();
        // registerThroughApp returns an Intent; its "patient" extra is the Patient the app
        // created, and its key is what the backend helpers and the assertions below use.
        Patient patient = PatientTestSupport.registerThroughApp("Tomás", "León", "Masculino").getParcelableExtra("patient");
        // These are seeded before the activity is built, so the activity's own expedient load has
        // to bring them in. The diagnostics value is a JSON array, and the test expects the name
        // of its one entry in the diagnostic field.
        PatientTestSupport.backendEdit(patient.getKey(), "allergies", "Sulfas");
        PatientTestSupport.backendEdit(patient.getKey(), "diagnostics", "[{\"dk\":\"d1\",\"name\":\"Otitis media\"}]");
        PatientDetailActivity a = Robolectric.buildActivity(PatientDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PatientDetailActivity.class).putExtra("patient", patient))
                .setup().get();
        // The name is expected as last name, two spaces, then first name.
        assertEquals("León  Tomás", ((TextView) a.findViewById(R.id.name_patient)).getText().toString());
        assertEquals("15/03/2015", ((TextView) a.findViewById(R.id.birthdate)).getText().toString());
        TextView allergy = a.findViewById(R.id.txt_allergy);
        TextView diagnostic = a.findViewById(R.id.txt_diagnostic);
        // The expedient arrives asynchronously, so these poll until the text is set instead of
        // asserting at once.
        TestApp.waitFor(() -> "Otitis media".equals(diagnostic.getText().toString()));
        TestApp.waitFor(() -> "Sulfas".equals(allergy.getText().toString()));
        assertEquals("5512345678", ((TextView) a.findViewById(R.id.patientContactMobile)).getText().toString());

        // The same button is clicked twice: first to enter edit mode, then, once the text is
        // written, to save. settle lets the first click's UI change finish before the field is
        // filled.
        a.findViewById(R.id.btn_edit_backround).performClick();
        TestApp.settle();
        ((EditText) a.findViewById(R.id.edit_text_background)).setText("Alergia a penicilina");
        a.findViewById(R.id.btn_edit_backround).performClick();
        // Polls the backend until the field exists, then reads the expedient again to compare the
        // value.
        TestApp.waitFor(() -> PatientTestSupport.backendExpedient(patient.getKey()).has("background"));
        assertEquals("Alergia a penicilina",
                PatientTestSupport.backendExpedient(patient.getKey()).get("background").getAsString());

        shadowOf(a).clickMenuItem(R.id.action_charts);
        Intent charts = shadowOf(a).getNextStartedActivity();
        assertEquals(ChartsActivity.class.getName(), charts.getComponent().getClassName());
        // The charts screen must receive the same patient, compared by key.
        assertEquals(patient.getKey(), ((Patient) charts.getParcelableExtra("patient")).getKey());
    }

    @Test
    public void openExpedientActionLoadsThePatientByKeyReadOnly() throws Exception {
        TestApp.signIn();
        Patient patient = PatientTestSupport.registerThroughApp("Nora", "Paz", "Femenino").getParcelableExtra("patient");
        // Only the key travels, as the last path segment of the URI, so the activity has to fetch
        // the patient itself before the name can show.
        Intent open = new Intent("com.norbebex.Help.action.OPENEXPEDIENT",
                Uri.parse("content://patients/" + patient.getKey()));
        open.setClass(RuntimeEnvironment.getApplication(), PatientDetailActivity.class);
        PatientDetailActivity a = Robolectric.buildActivity(PatientDetailActivity.class, open).setup().get();
        TextView name = a.findViewById(R.id.name_patient);
        TestApp.waitFor(() -> name.getText().toString().equals("Paz  Nora"));
        // Opened this way, the background edit button is GONE.
        assertEquals(View.GONE, a.findViewById(R.id.btn_edit_backround).getVisibility());
    }
}
