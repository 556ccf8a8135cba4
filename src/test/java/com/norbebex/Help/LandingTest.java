package com.norbebex.Help;

import android.os.Looper;

import com.norbebex.Help.presentation.view.activity.LandingActivity;
import com.norbebex.Help.presentation.view.activity.RegistrationActivity;
import com.norbebex.Help.presentation.view.activity.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J2: the landing screen's buttons open sign in and sign up. */
@RunWith(RobolectricTestRunner.class)
public class LandingTest {

    private static String next(int button) {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        landing.findViewById(button).performClick();
        // ButterKnife's click listener takes one click per main-looper turn: let the turn end.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(landing).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void buttonsOpenSignInAndSignUp() {
        assertEquals(SignInActivity.class.getName(), next(R.id.button_start_sign_in));
        assertEquals(RegistrationActivity.class.getName(), next(R.id.button_start_sign_up));
    }
}
