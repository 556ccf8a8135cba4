/*
 * Opens the share screen for a signed-in patient and waits until the share link text is filled.
 * The tests then check how the sharing switches are loaded and saved. Saving is verified by
 * polling the backend's stored preferences for the medic and patient. A direct JSON POST seeds
 * preferences with a key left out, to check that the later switches are still set. A malformed
 * e-mail is shown as an error on the mail field.
 */
package com.norbebex.Help;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.view.activity.ShareWithPatientActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.norbebex.Help.FilesTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J18: the sharing preferences are shown, changed and saved; a message goes to the patient. */
@RunWith(RobolectricTestRunner.class)
public class ShareWithPatientTest {

    @BeforeClass
    public static void backend() {
        TestApp.backend();
    }

    private static ShareWithPatientActivity open(Patient patient) throws Exception {
        ShareWithPatientActivity share = TestApp.start(ShareWithPatientActivity.class,
                FilesTestSupport.withPatient(ShareWithPatientActivity.class, patient));
        TextView link = share.findViewById(R.id.textViewLink);
        // The link is filled only after loading, so tests read the switches after it.
        TestApp.waitFor(() -> link.getText().length() > 0);
        return share;
    }

    @Test
    public void preferencesAreSavedShownAgainAndTheMessageIsSent() throws Exception {
        Patient patient = FilesTestSupport.signedInPatient();
        ShareWithPatientActivity share = open(patient);
        assertTrue(((TextView) share.findViewById(R.id.textViewLink)).getText().toString().contains(patient.getKey()));
        // The custom switches stay hidden until custom sharing is used.
        assertEquals(View.GONE, share.findViewById(R.id.linearLayoutCustomSwitches).getVisibility());

        ((Switch) share.findViewById(R.id.switchAllergies)).setChecked(true);
        // Stored preferences are looked up by both the medic key and the patient key.
        String saved = "/test/patient/shared?mk=" + FilesTestSupport.mk() + "&pk=" + patient.getKey();
        TestApp.waitFor(() -> {
            JsonObject prefs = JsonParser.parseString(FilesTestSupport.get(saved)).getAsJsonObject();
            return prefs.has("allergies") && prefs.get("allergies").getAsBoolean();
        });

        // Reopening the screen reloads what was saved: allergies on, files still off.
        ShareWithPatientActivity again = open(patient);
        assertTrue(((Switch) again.findViewById(R.id.switchAllergies)).isChecked());
        assertFalse(((Switch) again.findViewById(R.id.switchFiles)).isChecked());
        again.findViewById(R.id.buttonSend).performClick();
        // Sending the message shows the "sent" text.
        TestApp.waitFor(() -> shows(again, "sent"));
    }

    @Test
    public void preferencesWithoutTheGraphsKeyStillSetTheLaterSwitches() throws Exception {
        Patient patient = FilesTestSupport.signedInPatient();
        // The seeded JSON has no graphs key and sets labStudies to true. The lab switch must still
        // come out checked.
        SettingsTestSupport.http("POST", System.getProperty("backend.url") + "/test/patient/shared?mk="
                        + FilesTestSupport.mk() + "&pk=" + patient.getKey(), "application/json",
                "{\"recipe\":false,\"allergies\":false,\"diagnostic\":false,\"files\":false,"
                        + "\"labStudies\":true,\"surgeryIndications\":false,\"custom\":[]}");
        ShareWithPatientActivity share = open(patient);
        assertTrue(((Switch) share.findViewById(R.id.switchLastLabs)).isChecked());
    }

    @Test
    public void badEmailIsReported() throws Exception {
        Patient patient = FilesTestSupport.signedInPatient();
        ShareWithPatientActivity share = open(patient);
        // The address has no '@', so sending must set the mail field's error.
        FilesTestSupport.type(share, R.id.editTextMail, "lucia.example.com");
        share.findViewById(R.id.buttonSend).performClick();
        // Lets the click's work run before the error is read.
        TestApp.settle();
        assertEquals(share.getString(R.string.share_on_email_error),
                String.valueOf(((TextInputLayout) share.findViewById(R.id.textInputLayoutMail)).getError()));
    }
}
