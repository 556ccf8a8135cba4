/*
 * Robolectric tests of the signature pad. Strokes are sent as raw touch events. The pad's bitmap
 * is compared through the text description Robolectric keeps for it. The upload test starts the
 * pad from the intent the settings fragment launched for a result. It checks that the returned URL
 * points at a file the backend serves, and hands the result back to the fragment by hand. A new
 * settings screen must then preview the stored signature.
 */
package com.norbebex.Help;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.divyanshu.draw.widget.DrawView;
import com.norbebex.Help.presentation.view.activity.DrawSignatureActivity;
import com.norbebex.Help.presentation.view.activity.SettingsActivity;
import com.norbebex.Help.presentation.view.fragments.SettingsFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J29: a signature drawn on the pad is uploaded and handed back to the settings, which show it; clearing empties the pad. */
@RunWith(RobolectricTestRunner.class)
public class DrawSignatureTest {

    @BeforeClass
    public static void backend() {
        TestApp.backend();
    }

    /**
     * One stroke is three events at times t, t + 10 and t + 20: down, a move to the midpoint, and
     * up. For 20,40 to 200,90 the move goes to 110,65.
     */
    private static void stroke(DrawView pad, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /**
     * Robolectric's bitmap shadow keeps a text record of what was drawn, so two equal descriptions
     * mean the pad shows the same drawing.
     */
    private static String picture(DrawView pad) {
        return shadowOf(pad.getBitmap()).getDescription();
    }

    @Test
    public void drawnSignatureIsUploadedAndShownInSettings() throws Exception {
        TestApp.signIn();
        SettingsActivity settings = TestApp.start(SettingsActivity.class, new Intent());
        SettingsFragment fragment = (SettingsFragment) settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The preference opens a details dialog, and its positive button starts the pad for a
        // result, which is captured on the next line.
        fragment.findPreference("signature_update").performClick();
        AlertDialog details = (AlertDialog) ShadowDialog.getLatestDialog();
        details.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowActivity.IntentForResult request = shadowOf(settings).getNextStartedActivityForResult();

        DrawSignatureActivity draw = TestApp.start(DrawSignatureActivity.class, request.intent);
        DrawView pad = draw.findViewById(R.id.draw_signature);
        stroke(pad, 20, 40, 200, 90);
        stroke(pad, 60, 100, 150, 30);
        // Selects the pad's menu item with id 1; the test then waits for the activity to finish.
        shadowOf(draw).clickMenuItem(1);
        TestApp.waitFor(draw::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(draw).getResultCode());
        Intent result = shadowOf(draw).getResultIntent();
        String url = result.getDataString();
        // The returned URL must point under the backend's /files/ path, and fetching it must give
        // back a non-empty body.
        assertTrue(url, url.startsWith(TestApp.backend().url() + "/files/"));
        assertTrue(SettingsTestSupport.http("GET", url, null, null).length > 0);

        // The framework hands the result to the fragment that asked for it (request code 0).
        fragment.onActivityResult(0, Activity.RESULT_OK, result);
        // the snackbar comes in (or after another one goes) as the clock moves
        TestApp.waitFor(() -> {
            // Each poll moves the clock by 100 ms, so a snackbar shown before this one can leave
            // and this one can appear.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return SettingsTestSupport.shows(settings, settings.getString(R.string.signature_updated));
        });

        // A later visit to the settings shows the saved signature.
        SettingsActivity again = TestApp.start(SettingsActivity.class, new Intent());
        ((SettingsFragment) again.getSupportFragmentManager().findFragmentById(android.R.id.content))
                .findPreference("signature_update").performClick();
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        ImageView preview = shown.findViewById(R.id.img_signature_preview);
        // The preview image is loaded after the dialog opens, so the test waits for its drawable.
        TestApp.waitFor(() -> preview.getDrawable() != null);
        // With a signature saved, the no-signature label is hidden.
        assertEquals(View.GONE, shown.findViewById(R.id.lbl_no_signature_added).getVisibility());
    }

    @Test
    public void clearingEmptiesThePad() throws Exception {
        TestApp.signIn();
        DrawSignatureActivity draw = TestApp.start(DrawSignatureActivity.class,
                new Intent());
        DrawView pad = draw.findViewById(R.id.draw_signature);
        // The description of the untouched pad is kept as the blank baseline.
        String blank = picture(pad);
        stroke(pad, 20, 40, 200, 90);
        assertNotEquals(blank, picture(pad));

        draw.findViewById(R.id.fab_clear_draw).performClick();
        // Clearing must bring the pad back to the same description as before any stroke.
        assertEquals(blank, picture(pad));
    }
}
