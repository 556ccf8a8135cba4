/*
 * Signs a medic in on the shared backend, opens SettingsActivity and drives its SettingsFragment's
 * preferences by key. The static activity field is reassigned by openSettings and by the rotation
 * test, so assertions always read the activity of the current test. The tests cover the start-page
 * summary and stored value, and the e-recipe switch as seen by the backend. They also cover the
 * intents of the sub-screens and the battery-permission dialog, including after the activity is
 * recreated.
 */
package com.norbebex.Help;

import android.content.Intent;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreference;

import com.norbebex.Help.presentation.view.activity.SettingsActivity;
import com.norbebex.Help.presentation.view.activity.VaccineActivity;
import com.norbebex.Help.presentation.view.fragments.SettingsFragment;
import com.norbebex.Help.presentation.widgets.PermissionSyncDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J28: the settings screen shows and saves the medic's preferences, posts the e-recipe switch and opens its sub-screens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @BeforeClass
    public static void backend() {
        TestApp.backend();
    }

    /**
     * Shared across tests; each test assigns it before use.
     */
    private static SettingsActivity activity;

    private static SettingsFragment openSettings() throws Exception {
        TestApp.signIn();
        activity = TestApp.start(SettingsActivity.class, new Intent());
        // The fragment is hosted directly in android.R.id.content.
        return (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void preferencesAreShownSavedAndTheSubScreensOpen() throws Exception {
        SettingsFragment settings = openSettings();
        ListPreference startPage = settings.findPreference("initPage");
        // Before any change, the summary shows the patient-list label.
        assertEquals(activity.getString(R.string.navigation_item_patient_list), startPage.getSummary().toString());

        // setValue writes "initPage" to the default shared preferences, and the summary follows
        // the new entry.
        startPage.setValue("/analytics");
        assertEquals(activity.getString(R.string.navigation_item_analytics), startPage.getSummary().toString());
        assertEquals("/analytics", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("initPage", ""));

        SwitchPreference erecipe = settings.findPreference("erecipe_enabled");
        // The click toggles the switch. The backend's record for this medic is then polled until
        // mobileEnabled is true.
        erecipe.performClick();
        assertTrue(erecipe.isChecked());
        TestApp.waitFor(() -> SettingsTestSupport.get("/test/erecipe/mobile?mk=" + SettingsTestSupport.mk())
                .contains("\"mobileEnabled\":true"));

        settings.findPreference("vaccination_edit").performClick();
        Intent vaccines = shadowOf(activity).getNextStartedActivity();
        assertEquals(VaccineActivity.class.getName(), vaccines.getComponent().getClassName());
        // The vaccine screen is told which view to open through the show_view extra.
        assertEquals("child_alt_list", vaccines.getStringExtra("show_view"));

        settings.findPreference("signature_update").performClick();
        // Tapping the signature entry shows a details dialog with the current signature.
        AlertDialog details = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(details.isShowing());
        assertTrue(SettingsTestSupport.shows(details.getWindow().getDecorView(), activity.getString(R.string.current_signature)));
        // Its "change signature" button opens the pad: DrawSignatureTest.
    }

    @Test
    public void batteryStepAsksFirstAndOpensTheAppSettings() throws Exception {
        SettingsFragment settings = openSettings();
        SwitchPreference battery = settings.findPreference("settings_batery_app");
        // The battery step starts unchecked.
        assertFalse(battery.isChecked());

        battery.performClick();
        TestApp.settle();
        // The dialog is found among the activity's fragments by its type.
        PermissionSyncDialog ask = (PermissionSyncDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PermissionSyncDialog).findFirst().orElse(null);
        assertEquals(activity.getString(R.string.dialog_title_permission_batery),
                ((android.widget.TextView) ask.requireView().findViewById(R.id.txtTitle)).getText().toString());
        // Cancelling leaves the switch unchecked.
        ask.requireView().findViewById(R.id.btnCancel).performClick();
        assertFalse(battery.isChecked());

        battery.performClick();
        TestApp.settle();
        // Only a dialog that is added and not being removed is taken, since the cancelled one may
        // still be listed.
        ask = (PermissionSyncDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PermissionSyncDialog && f.isAdded() && !f.isRemoving()).findFirst().orElse(null);
        ask.requireView().findViewById(R.id.btnNext).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        // The intent targets this app's details page through a package URI.
        assertEquals("package:" + activity.getPackageName(), details.getDataString());

        // No maker's auto-start screen on this device: the step says so.
        settings.findPreference("whitelisted_app").performClick();
        TestApp.waitFor(() -> SettingsTestSupport.shows(activity, activity.getString(R.string.settings_automatic_Start)));
    }

    @Test
    public void batteryStepAskedBeforeARotationWorksWhenAskedAgain() throws Exception {
        TestApp.signIn();
        // The controller is kept so the activity can be recreated.
        ActivityController<SettingsActivity> screen = Robolectric.buildActivity(SettingsActivity.class, new Intent()).setup();
        ((SettingsFragment) screen.get().getSupportFragmentManager().findFragmentById(android.R.id.content))
                .findPreference("settings_batery_app").performClick();
        TestApp.settle();
        // the device turns while the step is asked: no dialog is left whose buttons do nothing
        screen.recreate();
        TestApp.settle();
        // After recreate, get() returns the new activity, so the static field is updated.
        activity = screen.get();
        // The recreated activity must hold no battery dialog.
        assertFalse(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PermissionSyncDialog));

        // The fragment is looked up again, because the one before recreation belongs to the
        // destroyed activity.
        SettingsFragment settings = (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        settings.findPreference("settings_batery_app").performClick();
        TestApp.settle();
        PermissionSyncDialog ask = (PermissionSyncDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PermissionSyncDialog).findFirst().orElse(null);
        // Asking again after the rotation still leads to the app-details screen.
        ask.requireView().findViewById(R.id.btnNext).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
