/*
 * Robolectric tests that drive the consultation edit screen for three kinds of consultation and
 * check both the backend and what the app shows. Each test first gets a signed-in medic with a
 * registered patient from ConsultationTestSupport. Saves go through the options-menu handler, and
 * FilesTestSupport.get then reads the backend's test listing for the medic and patient keys.
 * Reopening goes through ConsultationEditTest.openFromList. The diagnosis tests seed the
 * default-diagnostic table in Room, open the search dialog with the add-diagnostic button, type a
 * query, move the main looper's clock forward and then read the result adapter.
 */
package com.norbebex.Help;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.data.local.defaultDiagnostic.DefaultDiagnosticEntity;
import com.norbebex.Help.data.persistence.EleonorDatabase;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.view.activity.ConsultationEditActivity;
import com.norbebex.Help.presentation.view.activity.ConsultationListActivity;
import com.norbebex.Help.presentation.view.activity.PatientExpedientActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J12: a surgery (the type the backend answers apart), a web consultation, and a diagnosis from the reference data. */
@RunWith(RobolectricTestRunner.class)
public class ConsultationKindsTest {

    /**
     * JUnit runs this once before any test in the class, so every test shares the one backend it
     * sets up.
     */
    @BeforeClass
    public static void backend() {
        TestApp.backend();
    }

    @Test
    public void surgeryIsSavedPostedListedAndOpensAgain() throws Exception {
        // The returned Patient is the one the register presenter opened, and its key goes into the
        // backend paths checked below.
        Patient patient = ConsultationTestSupport.signedInMedicWithPatient("01/02/2010");
        // as the new-consultation sheet starts it
        ConsultationEditActivity edit = Robolectric.buildActivity(ConsultationEditActivity.class,
                new Intent().putExtra("patient", patient).putExtra("consultation_type", "Cir")).setup().get();
        TestApp.settle();
        ((EditText) edit.findViewById(R.id.input_procedure_type)).setText("Apendicectomia");
        ((EditText) edit.findViewById(R.id.input_postdiagnostic)).setText("Apendicitis aguda");
        // The save is triggered by calling the menu handler with a RoboMenuItem that carries the
        // save id, with no toolbar tap.
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.action_save_consultation));
        // The edit screen closes on the local save, so isFinishing marks the point where the save
        // has been handed on.
        TestApp.waitFor(edit::isFinishing);
        // The backend's surgery listing is queried by medic key and patient key, and must contain
        // the procedure text typed above.
        assertTrue(FilesTestSupport.get("/test/surgery?mk=" + ConsultationTestSupport.medicKey() + "&pk=" + patient.getKey())
                .contains("Apendicectomia"));

        // The intent built from the list row must carry the same consultation_type the screen was
        // started with, so the reopened screen shows the same form.
        Intent open = ConsultationEditTest.openFromList(patient);
        assertEquals("Cir", open.getStringExtra("consultation_type"));
        ConsultationEditActivity again = Robolectric.buildActivity(ConsultationEditActivity.class, open).setup().get();
        EditText procedure = again.findViewById(R.id.input_procedure_type);
        // The fields are filled after the screen is set up, so the test waits for the procedure
        // text to appear rather than reading it once.
        TestApp.waitFor(() -> "Apendicectomia".equals(procedure.getText().toString()));
    }

    @Test
    public void webConsultationFromThePortalIsListedAndShownReadOnly() throws Exception {
        // A different birth date from the diagnosis tests, though each call registers its own
        // patient for a new medic.
        Patient patient = ConsultationTestSupport.signedInMedicWithPatient("01/02/2010");
        // the web portal saves a consultation for the patient
        ConsultationTestSupport.post("/test/consultation/" + ConsultationTestSupport.medicKey() + "/" + patient.getKey(),
                "{\"dateString\":\"05/03/2024\",\"consultationReason\":\"Dolor de garganta\",\"analysis\":\"Faringitis viral\","
                        + "\"recipeIndications\":[\"Reposo\"],\"labRequests\":[\"Exudado faringeo\"],\"note\":\"Control en una semana\"}",
                "application/json");
        // the expedient fetches the patient's consultations of every kind into Room
        Robolectric.buildActivity(PatientExpedientActivity.class,
                FilesTestSupport.withPatient(PatientExpedientActivity.class, patient)).setup();
        // The listed consultation must be in Room with the key the backend gave it before the list
        // is opened; a count of 1 is only the portal's consultation.
        ConsultationTestSupport.waitForPosted(patient, 1);

        Intent open = ConsultationEditTest.openFromList(patient);
        // A consultation saved through the portal comes back with type "C", which differs from the
        // type the app's own forms use.
        assertEquals("C", open.getStringExtra("consultation_type"));
        ConsultationEditActivity web = Robolectric.buildActivity(ConsultationEditActivity.class, open).setup().get();
        TextView reason = web.findViewById(R.id.lbl_consultation_reason_text);
        // These ids are label TextViews, not inputs, so the portal consultation is shown without
        // editable fields; the first label is awaited because it loads after setup.
        TestApp.waitFor(() -> "Dolor de garganta".equals(reason.getText().toString()));
        assertEquals("Faringitis viral", ((TextView) web.findViewById(R.id.lbl_analysis_text)).getText().toString());
        // The one-element recipeIndications array from the JSON is shown as its single entry.
        assertEquals("Reposo", ((TextView) web.findViewById(R.id.lbl_recipe_indications_text)).getText().toString());
        assertEquals("Exudado faringeo", ((TextView) web.findViewById(R.id.lbl_lab_requests_text)).getText().toString());
        assertEquals("Control en una semana", ((TextView) web.findViewById(R.id.lbl_consultation_notes_text)).getText().toString());
    }

    @Test
    public void diagnosisIsFoundInTheReferenceDataAndSaved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Patient patient = ConsultationTestSupport.signedInMedicWithPatient("01/02/2018");
        // the default diagnostics, as the reference-data download leaves them in Room
        List<DefaultDiagnosticEntity> defaults = Arrays.asList(new DefaultDiagnosticEntity("0", "Faringoamigdalitis aguda"),
                new DefaultDiagnosticEntity("1", "Otitis media"));
        // The insert runs on its own thread and is joined, so the rows are committed before the
        // edit screen opens and is searched.
        Thread insert = new Thread(() -> EleonorDatabase.getInstance(app).defaultDiagnosticDao().insertDefaultDiagnostics(defaults).blockingAwait());
        insert.start();
        insert.join();

        ConsultationEditActivity edit = ConsultationEditTest.newConsultation(patient);
        edit.findViewById(R.id.layout_btn_add_diagnostic).performClick();
        TestApp.settle();
        // The search dialog is taken as the last fragment the activity's fragment manager holds.
        DialogFragment dialog = lastDialog(edit);
        ((EditText) dialog.getDialog().findViewById(R.id.input_search)).setText("faringo");
        // Moves the paused main looper's clock 600 ms forward, so that messages posted on it with
        // a delay up to that long run before the results are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        RecyclerView results = dialog.getDialog().findViewById(R.id.recycler_search_results);
        // Of the two seeded names only the first contains "faringo" when case is ignored, so the
        // expected count is 1.
        TestApp.waitFor(() -> results.getAdapter().getItemCount() == 1);
        // Under Robolectric the RecyclerView gets no row children until it is measured and laid
        // out; the 1080 by 1920 box lets row 0 exist for the click below.
        results.measure(0, 0);
        results.layout(0, 0, 1080, 1920);
        results.getChildAt(0).performClick();
        ((androidx.appcompat.app.AlertDialog) dialog.getDialog()).getButton(android.app.Dialog.BUTTON_POSITIVE).performClick();
        TestApp.settle();
        TextInputLayout diagnostic = edit.findViewById(R.id.layout_diagnostic_name);
        // Picking a row and then the positive button must copy the chosen name into the diagnostic
        // field of the edit screen.
        assertEquals("Faringoamigdalitis aguda", diagnostic.getEditText().getText().toString());

        edit.onOptionsItemSelected(new RoboMenuItem(R.id.action_save_consultation));
        TestApp.waitFor(edit::isFinishing);
        // Consultations saved from the app are read back from the mobile listing rather than the
        // surgery one.
        assertTrue(FilesTestSupport.get("/test/MobileConsultation?mk=" + ConsultationTestSupport.medicKey() + "&pk=" + patient.getKey())
                .contains("Faringoamigdalitis aguda"));
    }

    @Test
    public void clearedDiagnosisSearchFindsTheSameWordAgain() throws Exception {
        Dialog dialog = diagnosisDialog();
        EditText search = dialog.findViewById(R.id.input_search);
        RecyclerView results = dialog.findViewById(R.id.recycler_search_results);
        search.setText("faringo");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        TestApp.waitFor(() -> results.getAdapter().getItemCount() == 1);
        // the medic empties the field and enters the same word again
        search.setText("");
        // This is checked without moving the clock, so emptying the field must clear the results
        // at once.
        assertEquals(0, results.getAdapter().getItemCount());
        search.setText("faringo");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The same word typed again must produce the one result again, after the field had been
        // empty in between.
        TestApp.waitFor(() -> results.getAdapter().getItemCount() == 1);
    }

    @Test
    public void diagnosisRowTappedAsTheListChangesIsIgnored() throws Exception {
        Dialog dialog = diagnosisDialog();
        EditText search = dialog.findViewById(R.id.input_search);
        RecyclerView results = dialog.findViewById(R.id.recycler_search_results);
        search.setText("faringo");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        TestApp.waitFor(() -> results.getAdapter().getItemCount() == 1);
        results.measure(0, 0);
        // Row 0 is laid out from the one-result list before the field is emptied.
        results.layout(0, 0, 1080, 1920);
        // the medic empties the field and taps the row before the list is laid out again
        search.setText("");
        // This row still belongs to the old list when it is tapped.
        results.getChildAt(0).performClick();
        // The search field stays empty, so the stale tap did not put a diagnosis into it.
        assertEquals("", search.getText().toString());
    }

    @Test
    public void diagnosisSearchOpenAtARotationWorksWhenOpenedAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Patient patient = ConsultationTestSupport.signedInMedicWithPatient("01/02/2018");
        // Only one default is seeded here, so "faringo" again gives exactly one result.
        Thread insert = new Thread(() -> EleonorDatabase.getInstance(app).defaultDiagnosticDao()
                .insertDefaultDiagnostics(Arrays.asList(new DefaultDiagnosticEntity("0", "Faringoamigdalitis aguda"))).blockingAwait());
        insert.start();
        insert.join();
        ActivityController<ConsultationEditActivity> screen = Robolectric.buildActivity(ConsultationEditActivity.class,
                new Intent().putExtra("patient", patient).putExtra("consultation_type", "M")).setup();
        // The add-diagnostic tap is made only once this condition holds on the new screen.
        TestApp.waitFor(() -> ConsultationEditTest.measure(screen.get(), 0) != null);
        screen.get().findViewById(R.id.layout_btn_add_diagnostic).performClick();
        TestApp.settle();
        // the device turns while the search is open: no search is left that finds nothing
        screen.recreate();
        TestApp.settle();
        ConsultationEditActivity edit = screen.get();
        // After the rebuild, no DialogFragment is held by the new activity's fragment manager.
        assertFalse(edit.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment));

        edit.findViewById(R.id.layout_btn_add_diagnostic).performClick();
        TestApp.settle();
        // The dialog opened after the rotation has to search normally; its results are read the
        // same way as in the other tests.
        Dialog dialog = lastDialog(edit).getDialog();
        ((EditText) dialog.findViewById(R.id.input_search)).setText("faringo");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        RecyclerView results = dialog.findViewById(R.id.recycler_search_results);
        TestApp.waitFor(() -> results.getAdapter().getItemCount() == 1);
    }

    /**
     * Builds a fresh medic, patient, two seeded defaults and a new consultation, and returns the
     * open diagnosis search dialog for the two search tests.
     */
    private static Dialog diagnosisDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Patient patient = ConsultationTestSupport.signedInMedicWithPatient("01/02/2018");
        List<DefaultDiagnosticEntity> defaults = Arrays.asList(new DefaultDiagnosticEntity("0", "Faringoamigdalitis aguda"),
                new DefaultDiagnosticEntity("1", "Otitis media"));
        Thread insert = new Thread(() -> EleonorDatabase.getInstance(app).defaultDiagnosticDao().insertDefaultDiagnostics(defaults).blockingAwait());
        insert.start();
        insert.join();
        ConsultationEditActivity edit = ConsultationEditTest.newConsultation(patient);
        edit.findViewById(R.id.layout_btn_add_diagnostic).performClick();
        TestApp.settle();
        return lastDialog(edit).getDialog();
    }

    /**
     * Precondition: the newest fragment is a DialogFragment; an empty list or a fragment of
     * another type makes the lookup or the cast throw.
     */
    private static DialogFragment lastDialog(ConsultationEditActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return (DialogFragment) fragments.get(fragments.size() - 1);
    }
}
