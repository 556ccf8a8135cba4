package com.norbebex.Help;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.norbebex.Help.presentation.view.activity.SignInActivity;

import org.robolectric.Robolectric;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import backend.BackendServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared test fixture: one backend stand-in for the whole run (the app reaches it through the
 * backend.url system property), a medic registered on it, and that medic signed in through the
 * app's own sign-in screen.
 */
public final class TestApp {

    public static final String PASSWORD = "secreto123";
    private static BackendServer server;
    private static int medics;

    private TestApp() {
    }

    public static synchronized BackendServer backend() {
        if (server == null) server = BackendServer.start(0);
        System.setProperty("backend.url", server.url());
        return server;
    }

    /** Registers a new medic on the backend stand-in, as the registration form posts it; returns the e-mail. */
    public static synchronized String registerMedic() throws Exception {
        String email = "medico" + (++medics) + "@example.com";
        post("/test/register/medic", "email=" + email + "&password=" + PASSWORD
                + "&name=Ana&lastF=Lopez&lastM=Diaz&specialism_name="
                + URLEncoder.encode("Pediatría", "UTF-8") + "&telephone=5512345678");
        return email;
    }

    /** Signs a new medic in through SignInActivity and returns the activity the app opens next. */
    public static Intent signIn() throws Exception {
        enableClicks();
        String email = registerMedic();
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) signIn.findViewById(R.id.editText_login_user)).setText(email);
        ((EditText) signIn.findViewById(R.id.editText_login_password)).setText(PASSWORD);
        signIn.findViewById(R.id.button_login_sign_in).performClick();
        waitFor(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        return shadowOf(signIn).getNextStartedActivity();
    }

    /**
     * ButterKnife's click listener turns clicks off until the main looper runs once more; a test that
     * ended right after a click leaves them off for the rest of the JVM.
     */
    public static void enableClicks() {
        try {
            java.lang.reflect.Field enabled =
                    butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper, letting the app's background work finish, until the condition holds (10 s at most). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(50);
        }
        assertTrue("condition not reached", condition.call());
    }

    /** Lets the app's background work and the main looper run for a moment. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    static <T extends Activity> T start(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    private static void post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend().url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        c.getInputStream().close();
    }
}
