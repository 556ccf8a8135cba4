/*
 * Robolectric tests of the consultation list and of resending a prescription. The first test saves
 * three consultations through the edit screen, waiting after each one until Room holds that many
 * backend-keyed consultations. It then opens the list and reads the date label of each laid-out
 * row. The second test switches on the e-recipe setting, saves a consultation with one medicine,
 * and then opens the list. It taps the card until an options dialog appears, opens the send dialog
 * and checks e-mail validation before the sent snackbar.
 */
package com.norbebex.Help;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.DialogFragment;
import androidx.preference.SwitchPreference;

import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.view.activity.SettingsActivity;
import com.norbebex.Help.presentation.view.fragments.SettingsFragment;
import com.norbebex.Help.presentation.view.activity.ConsultationEditActivity;
import com.norbebex.Help.presentation.view.activity.ConsultationListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import static org.junit.Assert.assertEquals;

/** J11: a patient's consultations are listed newest first, and a consultation's prescription is sent by e-mail. */
@RunWith(RobolectricTestRunner.class)
public class ConsultationListTest {

    @BeforeClass
    public static void backend() {
        TestApp.backend();
    }

    @Test
    public void consultationsAreListedNewestFirst() throws Exception {
        Patient patient = ConsultationTestSupport.signedInMedicWithPatient("01/02/2022");
        // The dates are saved out of order, so a list kept in save order would fail the assertion
        // below.
        String[] dates = {"10/03/2024", "20/03/2024", "01/03/2024"};
        for (int i = 0; i < dates.length; i++) {
            ConsultationEditActivity edit = ConsultationEditTest.newConsultation(patient);
            ((EditText) edit.findViewById(R.id.input_consultation_date)).setText(dates[i]);
            edit.onOptionsItemSelected(new RoboMenuItem(R.id.action_save_consultation));
            TestApp.waitFor(edit::isFinishing);
            // With i + 1 the wait grows with each save: 1, 2, then 3 consultations keyed by the
            // backend. Without it, a late answer could close the next edit screen.
            ConsultationTestSupport.waitForPosted(patient, i + 1);
        }

        ConsultationListActivity list = Robolectric.buildActivity(ConsultationListActivity.class,
                new Intent().putExtra("patient", patient)).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler_consultations);
        TestApp.waitFor(() -> recycler.getAdapter().getItemCount() == 3);
        // Rows exist as children only after measure and layout, so getChildAt(i) can read the
        // three date labels.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        StringBuilder listed = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            listed.append(((TextView) recycler.getChildAt(i).findViewById(R.id.lbl_date)).getText()).append(' ');
        }
        // Expected order is by date, newest first: 20/03 before 10/03 before 01/03. The trailing
        // space comes from the append after each date.
        assertEquals("20/03/2024 10/03/2024 01/03/2024 ", listed.toString());
    }

    @Test
    public void prescriptionOfAConsultationIsSentByEmail() throws Exception {
        Patient patient = ConsultationTestSupport.signedInMedicWithPatient("01/02/2022");
        // the medic turns the mobile e-recipe on in the settings
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The settings screen keeps its SettingsFragment in the content container, which is how
        // the switch is found.
        SettingsFragment prefs = (SettingsFragment) settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
        ((SwitchPreference) prefs.findPreference("erecipe_enabled")).setChecked(true);
        TestApp.settle();

        ConsultationEditActivity edit = ConsultationEditTest.newConsultation(patient);
        edit.findViewById(R.id.layout_btn_add_treatment).performClick();
        TestApp.settle();
        // The medicine dialog is looked up by the tag dialogMedicine, not by fragment order.
        DialogFragment medicine = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("dialogMedicine");
        Dialog dialog = medicine.getDialog();
        ((EditText) dialog.findViewById(R.id.input_search)).setText("Paracetamol 500 mg");
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        TestApp.settle();
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.action_save_consultation));
        TestApp.waitFor(edit::isFinishing);

        ConsultationListActivity list = Robolectric.buildActivity(ConsultationListActivity.class,
                new Intent().putExtra("patient", patient)).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler_consultations);
        TestApp.waitFor(() -> recycler.getAdapter().getItemCount() == 1);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        // the prescription came back from the backend: the card offers to resend it
        TestApp.waitFor(() -> {
            // The tap sits inside the polled condition, so the card is tapped again on each poll
            // until an options dialog is shown.
            recycler.getChildAt(0).findViewById(R.id.root_layout).performClick();
            TestApp.settle();
            return list.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment);
        });
        // The newest fragment is taken as the options dialog just shown; the same lookup is used
        // below for the send dialog.
        DialogFragment options = (DialogFragment) list.getSupportFragmentManager().getFragments().get(list.getSupportFragmentManager().getFragments().size() - 1);
        options.getDialog().findViewById(R.id.option_resend_prescription).performClick();
        TestApp.settle();
        DialogFragment send = (DialogFragment) list.getSupportFragmentManager().getFragments().get(list.getSupportFragmentManager().getFragments().size() - 1);
        EditText email = send.getDialog().findViewById(R.id.input_email);
        // This address has no part after the last dot of a domain, and the test expects it to be
        // rejected.
        email.setText("luis@example");
        send.getDialog().findViewById(R.id.option_send_prescription).performClick();
        TestApp.settle();
        com.google.android.material.textfield.TextInputLayout emailLayout = send.getDialog().findViewById(R.id.input_layout_email);
        // The rejection shows up as the share_on_email_error text on the e-mail field's layout,
        // not as a snackbar.
        assertEquals(list.getString(R.string.share_on_email_error), String.valueOf(emailLayout.getError()));
        email.setText("luis@example.com");
        send.getDialog().findViewById(R.id.option_send_prescription).performClick();
        // The corrected address has to lead to the digital_prescription_sent snackbar, read
        // through ConsultationTestSupport.snackbarText.
        TestApp.waitFor(() -> list.getString(R.string.digital_prescription_sent).equals(ConsultationTestSupport.snackbarText(list)));
    }
}
