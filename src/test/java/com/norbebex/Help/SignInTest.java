/*
 * Robolectric tests that sign in through SignInActivity against the shared backend from TestApp.
 * One signs in a newly registered medic and expects MainActivity next. Two submit bad input and
 * expect an error with no activity started. The class setup must run TestApp.backend() before any
 * test, because it starts the server once and points the backend.url property at it.
 */
package com.norbebex.Help;

import android.content.Intent;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.norbebex.Help.presentation.view.activity.MainActivity;
import com.norbebex.Help.presentation.view.activity.SignInActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J3: a medic registered on the backend signs in, and the main screen opens. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @BeforeClass
    public static void backend() {
        TestApp.backend();
    }

    @Test
    public void registeredMedicSignsInAndReachesTheMainScreen() throws Exception {
        Intent next = TestApp.signIn();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Builds a fresh activity for each call, fills both fields and clicks, then returns without
     * waiting, so each caller picks its own wait. enableClicks comes before the click because an
     * earlier test's click can leave ButterKnife's debounce off, and the click would then be
     * dropped.
     */
    private static SignInActivity submit(String email, String password) {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) signIn.findViewById(R.id.editText_login_user)).setText(email);
        ((EditText) signIn.findViewById(R.id.editText_login_password)).setText(password);
        TestApp.enableClicks();
        signIn.findViewById(R.id.button_login_sign_in).performClick();
        return signIn;
    }

    @Test
    public void wrongPasswordShowsTheInvalidCredentialsError() throws Exception {
        SignInActivity signIn = submit(TestApp.registerMedic(), "otra-clave");
        // The credential check answers off the main thread, so the main looper is idled until some
        // toast exists; only then is its text compared.
        TestApp.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(signIn.getString(R.string.error_invalid_credentials), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(signIn).getNextStartedActivity());
    }

    @Test
    public void malformedEmailShowsTheFieldError() throws Exception {
        // "ana@" has no domain, so the error is expected on the user field's TextInputLayout.
        // settle() is used because no single condition marks that the check has finished.
        SignInActivity signIn = submit("ana@", TestApp.PASSWORD);
        TestApp.settle();
        // getError() returns a CharSequence, or null when there is no error; String.valueOf turns
        // it into a String so assertEquals can compare it with the resource.
        assertEquals(signIn.getString(R.string.invalid_format),
                String.valueOf(((TextInputLayout) signIn.findViewById(R.id.textInputLayout_login_user)).getError()));
        assertNull(shadowOf(signIn).getNextStartedActivity());
    }
}
