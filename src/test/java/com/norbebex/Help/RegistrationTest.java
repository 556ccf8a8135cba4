/*
 * Tests RegistrationActivity's form. fill builds the activity and enters a complete valid
 * registration with a given email; each test then adjusts fields and clicks the sign-in button. A
 * valid form should start MainActivity and add an "eleonor.mx" account named by the email. An
 * empty name and then a bad email should each show their message on their own input layout, with
 * no activity started.
 */
package com.norbebex.Help;

import android.accounts.AccountManager;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.presentation.view.activity.MainActivity;
import com.norbebex.Help.presentation.view.activity.RegistrationActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J4: a new medic registers through the form, and the form's checks show on their fields. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    @BeforeClass
    public static void backend() {
        TestApp.backend();
    }

    /**
     * Sets the text of the EditText with the given id in the form.
     */
    private static void type(RegistrationActivity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /**
     * String.valueOf turns a missing error into "null", so assertions compare text instead of
     * failing on null.
     */
    private static String error(RegistrationActivity form, int layout) {
        return String.valueOf(((TextInputLayout) form.findViewById(layout)).getError());
    }

    /**
     * Every required field is filled and the conditions box is checked, so a test only has to
     * break the field it is about; the spinner is set to position 2.
     */
    private static RegistrationActivity fill(String email) {
        RegistrationActivity form = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        type(form, R.id.editText_register_name, "Ana");
        type(form, R.id.editText_register_last_name, "Lopez");
        type(form, R.id.editText_register_last_name_mother, "Diaz");
        ((Spinner) form.findViewById(R.id.spinner_register_specialties)).setSelection(2);
        type(form, R.id.editText_register_email, email);
        type(form, R.id.editText_register_password, TestApp.PASSWORD);
        type(form, R.id.editText_register_phone, "5512345678");
        ((CheckBox) form.findViewById(R.id.conditions)).setChecked(true);
        return form;
    }

    @Test
    public void newMedicRegistersAndReachesTheMainScreen() throws Exception {
        // A fresh email, so the registration is not refused as a duplicate of an existing account.
        RegistrationActivity form = fill("nueva.medica@example.com");
        TestApp.enableClicks();
        form.findViewById(R.id.button_login_sign_in).performClick();
        TestApp.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Registration should leave an account of type "eleonor.mx" whose name is the email; the
        // first one returned is checked.
        assertEquals("nueva.medica@example.com", AccountManager.get(form).getAccountsByType("eleonor.mx")[0].name);
    }

    @Test
    public void emptyRequiredFieldAndBadEmailAreShownOnTheirFields() throws Exception {
        // "ana@" fails the email format check, but the empty name is expected to be reported
        // first.
        RegistrationActivity form = fill("ana@");
        type(form, R.id.editText_register_name, "");
        TestApp.enableClicks();
        form.findViewById(R.id.button_login_sign_in).performClick();
        TestApp.settle(); // the form's click listener takes one click per main-looper turn
        assertEquals(form.getString(R.string.field_neccesary), error(form, R.id.textInputLayout_register_name));

        // With the name restored, the next click should move on to the email error.
        type(form, R.id.editText_register_name, "Ana");
        TestApp.enableClicks();
        form.findViewById(R.id.button_login_sign_in).performClick();
        TestApp.settle();
        assertEquals(form.getString(R.string.invalid_format), error(form, R.id.textInputLayout_register_email));
        // Neither click may start an activity.
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
