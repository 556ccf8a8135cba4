package com.norbebex.Help;

import android.content.Intent;

import com.norbebex.Help.presentation.view.activity.LandingActivity;
import com.norbebex.Help.presentation.view.activity.SplashActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** J1: the app starts as Android starts it, and a first start with no account goes to the landing screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        server = BackendServer.start(0);
        System.setProperty("backend.url", server.url());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void firstStartWithNoAccountOpensTheLandingScreen() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // the splash routes from its own thread once its delay has passed
        TestApp.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LandingActivity.class.getName(), next.getComponent().getClassName());
    }
}
