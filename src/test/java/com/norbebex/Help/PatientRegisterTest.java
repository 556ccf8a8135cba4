/*
 * Robolectric tests exercise RegisterPatientActivity. form signs in, builds the activity and fills
 * every field, with the name, first last name and mail chosen by each test; text writes one
 * EditText. Each test saves through the SAVE menu item. A valid form must create the patient in
 * the backend, open its expedient and finish the form. An empty name, a bad mail or a short phone
 * must put errors on their input layouts and send nothing. Typing an existing patient's name and
 * last name must offer that patient in a dialog whose row opens its expedient.
 */
package com.norbebex.Help;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.util.Utils;
import com.norbebex.Help.presentation.view.activity.PatientExpedientActivity;
import com.norbebex.Help.presentation.view.activity.RegisterPatientActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J7: a medic registers a patient; the backend holds it and the expedient opens. */
@RunWith(RobolectricTestRunner.class)
public class PatientRegisterTest {

    /**
     * Passed to clickMenuItem as the id of the save menu item.
     */
    private static final int SAVE = 101;

    @BeforeClass
    public static void backend() {
        TestApp.backend();
    }

    /**
     * Signs in on every call, so each test using the form starts authenticated.
     */
    private static RegisterPatientActivity form(String name, String lastF, String mail) throws Exception {
        TestApp.signIn();
        RegisterPatientActivity a = Robolectric.buildActivity(RegisterPatientActivity.class).setup().get();
        text(a, R.id.nameEditText, name);
        text(a, R.id.lastFEditText, lastF);
        text(a, R.id.lastMEditText, "Ruiz");
        text(a, R.id.genreEditText, "Femenino");
        text(a, R.id.bDateEditText, "15/03/2015");
        text(a, R.id.phoneEditText, "5512345678");
        text(a, R.id.mailEditText, mail);
        return a;
    }

    private static void text(RegisterPatientActivity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    @Test
    public void registeredPatientIsStoredAndItsExpedientOpens() throws Exception {
        RegisterPatientActivity a = form("Lucía", "Pérez", "lucia@example.com");
        shadowOf(a).clickMenuItem(SAVE);
        // Saving is asynchronous; the test waits until an activity has been started, then takes
        // that Intent.
        TestApp.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PatientExpedientActivity.class.getName(), next.getComponent().getClassName());
        Patient p = next.getParcelableExtra("patient");
        // The full name is built as first last name, second last name, then first name.
        assertEquals("Pérez Ruiz Lucía", p.getFullName());
        // the app looks the mobile phone up by its type
        assertEquals("5512345678", p.getMapPhoneNumbers().get(Patient.PHONE_TYPE_MOVIL));
        JsonObject stored = PatientTestSupport.backendPatient(p.getKey());
        assertNotNull(stored);
        // The form's "Femenino" is stored as "FEMALE". The stored birth date is a long that must
        // format back to the typed date.
        assertEquals("FEMALE", stored.get("genre").getAsString());
        assertEquals("15/03/2015", Utils.longToFormatedDateString(stored.get("birthDate").getAsLong(), false));
        assertEquals("lucia@example.com", stored.get("mail").getAsString());
        assertEquals("5512345678",
                stored.getAsJsonArray("phoneNumbers").get(0).getAsJsonObject().get("number").getAsString());
        assertTrue(a.isFinishing());
    }

    @Test
    public void emptyNameAndBadMailAreShownOnTheirFieldsAndNothingIsSent() throws Exception {
        RegisterPatientActivity a = form("", "Pérez", "lucia@");
        shadowOf(a).clickMenuItem(SAVE);
        // settle lets the validation finish; the errors are read from the TextInputLayouts, not
        // from the EditTexts.
        TestApp.settle();
        assertNotNull(((TextInputLayout) a.findViewById(R.id.nameInputLayout)).getError());
        assertEquals("Insertar mail válido",
                String.valueOf(((TextInputLayout) a.findViewById(R.id.mailInputText)).getError()));
        assertNull(shadowOf(a).peekNextStartedActivity());
        // No patient in the backend shows that the request was never sent.
        assertEquals(0, PatientTestSupport.backendPatients().size());
    }

    @Test
    public void aShortPhoneIsShownOnItsFieldAndNothingIsSent() throws Exception {
        RegisterPatientActivity a = form("Lucía", "Pérez", "lucia@example.com");
        // Four digits overwrite the form's ten-digit phone, which must raise the ten-digit error.
        text(a, R.id.phoneEditText, "5512");
        shadowOf(a).clickMenuItem(SAVE);
        TestApp.settle();
        assertEquals(a.getString(R.string.phone_number_must_be_ten_digit_long),
                String.valueOf(((TextInputLayout) a.findViewById(R.id.phoneInputText)).getError()));
        assertNull(shadowOf(a).peekNextStartedActivity());
        assertEquals(0, PatientTestSupport.backendPatients().size());
    }

    @Test
    public void anExistingPatientIsOfferedAndOpensItsExpedient() throws Exception {
        TestApp.signIn();
        String pk = PatientTestSupport.backendPatient("Mateo", "Gómez", "Soto", "MALE");
        RegisterPatientActivity a = Robolectric.buildActivity(RegisterPatientActivity.class).setup().get();
        EditText lastF = a.findViewById(R.id.lastFEditText);
        text(a, R.id.nameEditText, "Mateo");
        // The test types the first last name with focus on that field, then moves focus to the
        // second last name field. That is the sequence it uses to raise the existing-patient
        // dialog, awaited below.
        lastF.requestFocus();
        lastF.setText("Gómez");
        a.findViewById(R.id.lastMEditText).requestFocus();
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        Dialog dialog = ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView list = dialog.findViewById(R.id.recycler_patients);
        // The dialog's list is measured and laid out by hand so its row is bound. Exactly one
        // match is expected, and tapping it opens the expedient of the seeded patient, compared by
        // key.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_patient).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PatientExpedientActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(pk, ((Patient) next.getParcelableExtra("patient")).getKey());
    }
}
