package com.norbebex.Help;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norbebex.Help.presentation.view.activity.SignInActivity;

import org.robolectric.Robolectric;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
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

    /** Waits while the clock moves: a snackbar comes in (or after another one goes) only as time passes. */
    public static void waitWithClock(Callable<Boolean> condition) throws Exception {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.call();
        });
    }

    /** Lets the app's background work and the main looper run for a moment. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Taps the view as a finger does: it must be shown with a size; scrolled into the window, the
     * touch goes to the window at the view's centre.
     */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("not shown: " + view, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        // A list item's click comes once its pressed state has shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration()));
    }

    /** Taps the shown text with these words under root. */
    public static void tap(View root, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        View found = find(root, text);
        assertTrue("no shown text " + text, found != null);
        tap(found);
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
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
