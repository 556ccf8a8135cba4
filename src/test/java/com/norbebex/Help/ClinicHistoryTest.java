/*
 * Tests that ClinicHistoryActivity shows the clinic history the backend holds for a patient as
 * text, one answer per line, and shows a connection-error snackbar for a patient that the
 * signed-in medic cannot read. Each test creates a signed-in medic with a patient, and the
 * activity is opened with that patient as an extra.
 */
package com.norbebex.Help;

import android.content.Intent;
import android.widget.TextView;

import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.view.activity.ClinicHistoryActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** J14: the clinic history the backend holds for a patient is shown, one answer a line. */
@RunWith(RobolectricTestRunner.class)
public class ClinicHistoryTest {

    @BeforeClass
    public static void backend() {
        TestApp.backend();
    }

    /**
     * setup() takes the activity through create, start and resume, so its loading begins before
     * this returns.
     */
    private static ClinicHistoryActivity open(Patient patient) {
        // ActionsCardHolder opens it with the patient under "patient".
        return Robolectric.buildActivity(ClinicHistoryActivity.class,
                new Intent().putExtra("patient", patient)).setup().get();
    }

    @Test
    public void answersOfTheClinicHistoryAreShown() throws Exception {
        Patient patient = ConsultationTestSupport.signedInMedicWithPatient("01/02/2022");
        // the answers the patient gave in the clinic history form
        ConsultationTestSupport.post("/test/expedient/edit", "mk=" + ConsultationTestSupport.medicKey() + "&pk=" + patient.getKey()
                + "&d=clinicHistory&v=" + java.net.URLEncoder.encode(
                "[{\"id\":\"pFree\",\"value\":\"Asma\"},{\"id\":\"q1\",\"text\":\"Fuma\",\"value\":\"No\",\"details\":\"no\"},"
                        + "{\"id\":\"q2\",\"text\":\"Alergias\",\"value\":\"Si\",\"details\":\"Penicilina\"}]", "UTF-8"));
        // The history arrives asynchronously, so the text view is empty until the wait below sees
        // text.
        ClinicHistoryActivity history = open(patient);
        TextView text = history.findViewById(R.id.textview_clinic_history);
        TestApp.waitFor(() -> text.getText().length() > 0);
        assertEquals(patient.getFullName(), ((TextView) history.findViewById(R.id.textView_ch_patient_name)).getText().toString());
        // Expected rendering: the free-text answer follows its label, "Fuma" shows as "-Fuma No",
        // and "Alergias" shows as "-Alergias" with its details "Penicilina" on the next line.
        assertEquals(history.getString(R.string.pathologic_bg_free_text_colon) + " Asma\n-Fuma No\n-Alergias\nPenicilina\n",
                text.getText().toString());
    }

    @Test
    public void anotherMedicsPatientShowsTheConnectionError() throws Exception {
        Patient patient = ConsultationTestSupport.signedInMedicWithPatient("01/02/2022");
        // The test relies on this second sign-in leaving a user who is not the patient's medic.
        TestApp.signIn();
        ClinicHistoryActivity history = open(patient);
        TestApp.waitFor(() -> ConsultationTestSupport.snackbarText(history) != null);
        assertEquals("No se puede conectar a la red de Eleonor", ConsultationTestSupport.snackbarText(history));
    }
}
