package com.norbebex.Help;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norbebex.Help.presentation.view.activity.LandingActivity;
import com.norbebex.Help.presentation.view.activity.SignInActivity;
import com.norbebex.Help.presentation.view.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): does the host's part of starting the app. Robolectric creates
 * HomeApplication from the manifest; this launches the launcher activity, follows the activities the
 * app starts, prints each screen's visible texts and saves a screenshot under target/screens/.
 * The backend stand-in listens on 127.0.0.1 for the run. On the way in it does what a person does: a medic
 * registered on the backend taps "sign in" on the landing screen and signs in, reaching the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        TestApp.backend();
        String email = TestApp.registerMedic();
        File dir = new File("target/screens");
        dir.mkdirs();
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int screen = 1; activity != null && screen <= 8; screen++) {
            settle();
            show(activity, screen, dir);
            act(activity, email);
            Intent next = shadowOf(activity).getNextStartedActivity();
            activity = next == null || next.getComponent() == null ? null
                    : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                            .asSubclass(Activity.class), next).setup().get();
        }
    }

    /** On the landing screen taps sign in; on the sign-in screen types the medic's credentials and taps the button. */
    private static void act(Activity activity, String email) throws Exception {
        if (activity instanceof LandingActivity) {
            activity.findViewById(R.id.button_start_sign_in).performClick();
        } else if (activity instanceof SignInActivity) {
            ((EditText) activity.findViewById(R.id.editText_login_user)).setText(email);
            ((EditText) activity.findViewById(R.id.editText_login_password)).setText(TestApp.PASSWORD);
            activity.findViewById(R.id.button_login_sign_in).performClick();
            TestApp.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        }
    }

    /** Lets the app's background work and the main looper run for a moment. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static void show(Activity activity, int screen, File dir) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("== Screen " + screen + ": " + activity.getClass().getSimpleName());
        for (String text : texts) System.out.println("   " + text);
        int width = Math.max(root.getWidth(), 1), height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(dir, String.format("%02d-%s.png", screen, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file.getPath());
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }
}
