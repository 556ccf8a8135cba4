/*
 * Robolectric tests for ConsultationEditActivity against the shared backend: a new mobile
 * consultation is saved and reopened with its values, even after a rotation, and a visit keeps its
 * picked date. Two more cases check that the body mass index on a decimal-comma locale does not
 * block saving, and that a malformed date does. The static helpers newConsultation, measure and
 * openFromList are also used by ConsultationAttachmentTest. Reopening always goes through the
 * consultation list, and openFromList asserts that the list holds one item, so an edit must update
 * the consultation, not add one.
 */
package com.norbebex.Help;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.data.persistence.EleonorDatabase;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.view.activity.ConsultationEditActivity;
import com.norbebex.Help.presentation.view.activity.ConsultationListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** J12 (and J11's list): a new mobile consultation is saved, then listed, and opens again with its values; a visit keeps its picked date. */
@RunWith(RobolectricTestRunner.class)
public class ConsultationEditTest {

    @BeforeClass
    public static void backend() {
        TestApp.backend();
    }

    /** Starts ConsultationEditActivity as PatientExpedientActivity does for a new mobile consultation. */
    static ConsultationEditActivity newConsultation(Patient patient) throws Exception {
        ConsultationEditActivity edit = Robolectric.buildActivity(ConsultationEditActivity.class,
                new Intent().putExtra("patient", patient).putExtra("consultation_type", "M")).setup().get();
        // The measures grid fills asynchronously, so the activity is returned only once its first
        // field exists.
        TestApp.waitFor(() -> measure(edit, 0) != null);
        return edit;
    }

    /** The measure field at a position of the measures grid (weight, stature, body mass index). */
    static EditText measure(ConsultationEditActivity edit, int index) {
        // Returns null while the grid is missing or has no child at the index, which lets callers
        // poll it with waitFor.
        ViewGroup holder = edit.findViewById(R.id.layout_measures_holder);
        if (holder == null || holder.getChildCount() <= index) return null;
        return ((TextInputLayout) holder.getChildAt(index).findViewById(R.id.layout_measure)).getEditText();
    }

    @Test
    public void newConsultationIsSavedListedAndOpensAgainWithItsValues() throws Exception {
        Patient patient = ConsultationTestSupport.signedInMedicWithPatient("01/02/2022");
        ConsultationEditActivity edit = newConsultation(patient);
        // Weight 20 and stature 110 give 20 / (1.10 × 1.10) = 16.528…, shown as "16.53".
        measure(edit, 0).setText("20");
        measure(edit, 1).setText("110");
        assertEquals("16.53", measure(edit, 2).getText().toString());
        ((EditText) edit.findViewById(R.id.input_consultation_note)).setText("Tos seca");
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.action_save_consultation));
        TestApp.waitFor(edit::isFinishing);
        // Waits until the backend holds one posted consultation for the patient.
        ConsultationTestSupport.waitForPosted(patient, 1);

        ConsultationEditActivity again = Robolectric.buildActivity(ConsultationEditActivity.class, openFromList(patient)).setup().get();
        EditText note = again.findViewById(R.id.input_consultation_note);
        // The reopened activity loads its values asynchronously, so both the note and the first
        // measure are polled.
        TestApp.waitFor(() -> "Tos seca".equals(note.getText().toString()));
        TestApp.waitFor(() -> measure(again, 0) != null && "20".equals(measure(again, 0).getText().toString()));
        note.setText("Tos seca, mejora");
        again.onOptionsItemSelected(new RoboMenuItem(R.id.action_save_consultation));
        TestApp.waitFor(again::isFinishing);

        // The third open must show the edited note, and openFromList still finds exactly one
        // consultation.
        ConsultationEditActivity edited = Robolectric.buildActivity(ConsultationEditActivity.class, openFromList(patient)).setup().get();
        TestApp.waitFor(() -> "Tos seca, mejora".equals(((EditText) edited.findViewById(R.id.input_consultation_note)).getText().toString()));
    }

    @Test
    public void bodyMassIndexOnADecimalCommaDeviceLetsTheConsultationSave() throws Exception {
        Patient patient = ConsultationTestSupport.signedInMedicWithPatient("01/02/2022");
        // Under es-ES the decimal separator is a comma; the index must still read "16.53" and
        // saving must finish. The device locale is restored in finally so later tests are
        // unaffected.
        Locale device = Locale.getDefault();
        Locale.setDefault(new Locale("es", "ES"));
        try {
            ConsultationEditActivity edit = newConsultation(patient);
            measure(edit, 0).setText("20");
            measure(edit, 1).setText("110");
            assertEquals("16.53", measure(edit, 2).getText().toString());
            edit.onOptionsItemSelected(new RoboMenuItem(R.id.action_save_consultation));
            TestApp.waitFor(edit::isFinishing);
        } finally {
            Locale.setDefault(device);
        }
    }

    @Test
    public void customNotesOpenAgainWithTheConsultation() throws Exception {
        Patient patient = ConsultationTestSupport.signedInMedicWithPatient("01/02/2022");
        ConsultationEditActivity edit = newConsultation(patient);
        ((EditText) edit.findViewById(R.id.input_custom_notes)).setText("Alergia a penicilina");
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.action_save_consultation));
        TestApp.waitFor(edit::isFinishing);
        ConsultationTestSupport.waitForPosted(patient, 1);

        ConsultationEditActivity again = Robolectric.buildActivity(ConsultationEditActivity.class, openFromList(patient)).setup().get();
        EditText notes = again.findViewById(R.id.input_custom_notes);
        TestApp.waitFor(() -> "Alergia a penicilina".equals(notes.getText().toString()));
    }

    /** Opens the patient's consultation list as PatientDetailActivity does, waits for its one item and taps it. */
    static Intent openFromList(Patient patient) throws Exception {
        ConsultationListActivity list = Robolectric.buildActivity(ConsultationListActivity.class,
                new Intent().putExtra("patient", patient)).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler_consultations);
        // Waits for at least one item, settles, and then requires exactly one, so a late duplicate
        // still fails.
        TestApp.waitFor(() -> recycler.getAdapter().getItemCount() > 0);
        TestApp.settle();
        assertEquals(1, recycler.getAdapter().getItemCount());
        // Measures with unspecified specs, then lays out at 1080 by 1920, so child 0 exists before
        // it is tapped.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        recycler.getChildAt(0).findViewById(R.id.root_layout).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        // The started intent must carry a mobile_id.
        assertNotNull(open.getStringExtra("mobile_id"));
        return open;
    }

    @Test
    public void hospitalVisitIsSavedWithTheDatePickedOnItsDateField() throws Exception {
        Patient patient = ConsultationTestSupport.signedInMedicWithPatient("01/02/2022");
        // Type "H" opens the form with a visit date field, which is used instead of the measures
        // grid.
        ConsultationEditActivity edit = Robolectric.buildActivity(ConsultationEditActivity.class,
                new Intent().putExtra("patient", patient).putExtra("consultation_type", "H")).setup().get();
        TestApp.settle();
        EditText date = ((TextInputLayout) edit.findViewById(R.id.layout_visit_date)).getEditText();
        TestApp.enableClicks();
        date.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 10 is November and the field must show "05/11/2026".
        picker.updateDate(2026, 10, 5);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        TestApp.settle();
        assertEquals("05/11/2026", date.getText().toString());
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.action_save_consultation));
        TestApp.waitFor(edit::isFinishing);
        ConsultationTestSupport.waitForPosted(patient, 1);
        // Reads the saved consultation from the local Room database on the io scheduler, blocking;
        // its date string must be the picked date.
        assertEquals("05/11/2026", EleonorDatabase.getInstance(RuntimeEnvironment.getApplication()).consultationEntityDao()
                .getConsultationsForPatient(ConsultationTestSupport.medicKey(), patient.getKey()).subscribeOn(Schedulers.io()).blockingGet().get(0).getDateString());
    }

    @Test
    public void consultationWithAMalformedDateIsNotSaved() throws Exception {
        Patient patient = ConsultationTestSupport.signedInMedicWithPatient("01/02/2022");
        ConsultationEditActivity edit = newConsultation(patient);
        ((EditText) edit.findViewById(R.id.input_consultation_date)).setText("1/2/2024");
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.action_save_consultation));
        TestApp.settle();
        TextInputLayout date = edit.findViewById(R.id.layout_consultation_date);
        // getError returns a CharSequence that may be null; String.valueOf compares it as text.
        assertEquals(edit.getString(R.string.invalid_format), String.valueOf(date.getError()));
        assertFalse(edit.isFinishing());
    }

    @Test
    public void newConsultationStillSavesAfterARotation() throws Exception {
        Patient patient = ConsultationTestSupport.signedInMedicWithPatient("01/02/2022");
        ActivityController<ConsultationEditActivity> controller = Robolectric.buildActivity(ConsultationEditActivity.class,
                new Intent().putExtra("patient", patient).putExtra("consultation_type", "M")).setup();
        TestApp.waitFor(() -> measure(controller.get(), 0) != null);
        // recreate() destroys the activity and builds a new instance, as a rotation does;
        // controller.get() must be called again for the new one.
        controller.recreate();
        ConsultationEditActivity edit = controller.get();
        // The new instance rebuilds its measures grid, so the test waits for it again before
        // saving.
        TestApp.waitFor(() -> measure(edit, 0) != null);
        ((EditText) edit.findViewById(R.id.input_consultation_note)).setText("Tos seca");
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.action_save_consultation));
        TestApp.waitFor(edit::isFinishing);
    }
}
