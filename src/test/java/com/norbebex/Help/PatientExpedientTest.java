/*
 * Robolectric tests drive PatientExpedientActivity with the Intent that registration through the
 * app returns, after some fields are seeded straight into the backend. card and summary find a
 * card on the last-info RecyclerView by its exact title text, forcing a measure and layout first
 * so the list binds its rows. Both return null rather than throwing, so waitFor can poll them
 * while loads are still rebuilding the cards. The tests cover a backend note shown on its card and
 * an observation edited through PatientExpedientTextEditActivity and posted back. They also check
 * that a sheet option and a menu item start their screens, and that an Intent without a patient
 * finishes the activity.
 */
package com.norbebex.Help;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.view.activity.ConsultationEditActivity;
import com.norbebex.Help.presentation.view.activity.PatientDetailActivity;
import com.norbebex.Help.presentation.view.activity.PatientExpedientActivity;
import com.norbebex.Help.presentation.view.activity.PatientExpedientTextEditActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J8: the expedient shows what the backend holds, the patient's phone included; an edited note is posted back and shown. */
@RunWith(RobolectricTestRunner.class)
public class PatientExpedientTest {

    @BeforeClass
    public static void backend() {
        TestApp.backend();
    }

    /** The card with this title on the last-info tab, or null. */
    private static View card(Activity a, String title) {
        RecyclerView list = a.findViewById(R.id.recycler_last_info);
        // The list is absent until the layout holding it is in place, and then there is no card to
        // find.
        if (list == null) return null;
        // A fixed 1080 by 8000 pixel layout gives the list room to bind its rows. Cards placed
        // beyond that height are not children, so this method would return null for them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        // Returns the first child whose title equals the text exactly; a child without a title
        // view is skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.lbl_card_title);
            if (t != null && t.getText().toString().equals(title)) return list.getChildAt(i);
        }
        return null;
    }

    private static String summary(Activity a, String title) {
        View card = card(a, title);
        // Passes null through when no card matches, so callers that put the literal on the left of
        // equals get false instead of an exception while polling.
        return card == null ? null : ((TextView) card.findViewById(R.id.lbl_summary)).getText().toString();
    }

    @Test
    public void expedientShowsTheBackendNotesAndAnEditedObservationIsSaved() throws Exception {
        TestApp.signIn();
        Intent open = PatientTestSupport.registerThroughApp("Pablo", "Reyes", "Masculino");
        Patient patient = open.getParcelableExtra("patient");
        PatientTestSupport.backendEdit(patient.getKey(), "background", "Asma leve");
        PatientExpedientActivity a = Robolectric.buildActivity(PatientExpedientActivity.class, open).setup().get();
        // The literal is on the left of equals so that a null summary, before the card exists,
        // just keeps the wait going.
        TestApp.waitFor(() -> "Asma leve".equals(summary(a, "Antecedentes importantes")));
        assertEquals("Reyes  Pablo", ((TextView) a.findViewById(R.id.lbl_patient_name)).getText().toString());
        assertEquals("15/03/2015", ((TextView) a.findViewById(R.id.lbl_patient_birth_date_value)).getText().toString());
        TestApp.waitFor(() -> card(a, "Información de contacto") != null);
        // card is called again here because the list may have been rebuilt since the wait saw it.
        assertEquals("5512345678", ((TextView) card(a, "Información de contacto")
                .findViewById(R.id.lbl_cell_phone_value)).getText().toString());
        TestApp.settle();   // the patient's later loads rebuild the cards; edit once they are done

        // btn_action_1 on the observation card starts the text editor for a result. Robolectric
        // only records that start, so the editor is built separately from the recorded Intent.
        card(a, "Observaciones del paciente").findViewById(R.id.btn_action_1).performClick();
        Intent edit = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(PatientExpedientTextEditActivity.class.getName(), edit.getComponent().getClassName());
        PatientExpedientTextEditActivity editor = Robolectric.buildActivity(PatientExpedientTextEditActivity.class, edit)
                .setup().get();
        ((EditText) editor.findViewById(R.id.input_field_value)).setText("Control en un mes");
        // Saving must set RESULT_OK and a result Intent. Delivering that Intent back to the
        // expedient with the original request Intent is what makes it show the note and post it.
        shadowOf(editor).clickMenuItem(R.id.action_save);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());

        shadowOf(a).receiveResult(edit, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        // The UI is checked first, then the backend's "comments" field is polled until the post
        // has landed.
        TestApp.waitFor(() -> "Control en un mes".equals(summary(a, "Observaciones del paciente")));
        TestApp.waitFor(() -> PatientTestSupport.backendExpedient(patient.getKey()).has("comments"));
        assertEquals("Control en un mes",
                PatientTestSupport.backendExpedient(patient.getKey()).get("comments").getAsString());
    }

    @Test
    public void newConsultationSheetAndMenuOpenTheScreensTheyName() throws Exception {
        TestApp.signIn();
        Intent open = PatientTestSupport.registerThroughApp("Irene", "Vidal", "Femenino");
        PatientExpedientActivity a = Robolectric.buildActivity(PatientExpedientActivity.class, open).setup().get();

        // Calls the sheet callback directly with the urgency option id instead of opening the
        // sheet; the consultation editor must be told type "U".
        a.onSheetOptionSelected(R.id.add_urgency);
        Intent urgency = shadowOf(a).getNextStartedActivity();
        assertEquals(ConsultationEditActivity.class.getName(), urgency.getComponent().getClassName());
        assertEquals("U", urgency.getStringExtra("consultation_type"));

        // The medicine-index menu item opens PatientDetailActivity with the same patient, compared
        // by first name.
        shadowOf(a).clickMenuItem(R.id.action_medicine_index);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(PatientDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Irene", ((Patient) detail.getParcelableExtra("patient")).getName());
    }

    @Test
    public void withoutAPatientTheScreenClosesWithoutACrash() {
        // An empty Intent carries no patient; setup and then destroy must run without throwing,
        // and the activity must have finished itself.
        PatientExpedientActivity a = Robolectric.buildActivity(PatientExpedientActivity.class, new Intent())
                .setup().destroy().get();
        assertTrue(a.isFinishing());
    }
}
