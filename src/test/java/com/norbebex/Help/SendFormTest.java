/*
 * Opens the send-form screen for a signed-in patient on the shared backend. It checks that a send
 * reports success, and that a malformed e-mail is flagged while typing and is not sent.
 */
package com.norbebex.Help;

import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.view.activity.SendFormActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.norbebex.Help.FilesTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J19: the registration form is sent to the patient's e-mail; a bad e-mail is reported. */
@RunWith(RobolectricTestRunner.class)
public class SendFormTest {

    @BeforeClass
    public static void backend() {
        TestApp.backend();
    }

    @Test
    public void formIsSentToThePatientsEmail() throws Exception {
        Patient patient = FilesTestSupport.signedInPatient();
        SendFormActivity send = TestApp.start(SendFormActivity.class, FilesTestSupport.withPatient(SendFormActivity.class, patient));
        // The screen shows the patient's name and stored e-mail before anything is sent.
        assertTrue(shows(send, patient.getFullName()));
        assertTrue(shows(send, "lucia@example.com"));
        send.findViewById(R.id.btn_send_form).performClick();
        // Waits until the success text is shown after the send request.
        TestApp.waitWithClock(() -> shows(send, send.getString(R.string.form_sent_successfully)));
    }

    @Test
    public void badEmailIsReportedAndNotSent() throws Exception {
        Patient patient = FilesTestSupport.signedInPatient();
        SendFormActivity send = TestApp.start(SendFormActivity.class, FilesTestSupport.withPatient(SendFormActivity.class, patient));
        // A bad e-mail sets the field's error at once, before any send.
        FilesTestSupport.type(send, R.id.input_email, "lucia@");
        assertEquals(send.getString(R.string.email_example),
                String.valueOf(((TextInputLayout) send.findViewById(R.id.input_layout_email)).getError()));
        send.findViewById(R.id.btn_send_form).performClick();
        // Lets the send attempt finish, so the error text is present and the success text is
        // absent.
        TestApp.settle();
        assertTrue(shows(send, send.getString(R.string.share_on_email_error)));
        assertFalse(shows(send, send.getString(R.string.form_sent_successfully)));
    }
}
