package com.norbebex.Help;

import android.content.Intent;

import com.norbebex.Help.presentation.view.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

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
}
