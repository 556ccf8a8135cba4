/*
 * Checks MainActivity after a sign-in done through TestApp, against the backend prepared once for
 * the class. signedIn() signs in, starts MainActivity with the intent the sign-in returns and lets
 * pending work settle. next() fires a drawer item through the NavigationView's menu and returns
 * the class name of the activity that started. The tests cover the default PatientListFragment
 * behind the membership dialog, a start page saved in preferences, drawer navigation and logout,
 * the badge fed through Firebase Realtime Database, and an invitation that must reach the
 * backend's recommended list.
 */
package com.norbebex.Help;

import android.accounts.AccountManager;
import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.database.FirebaseDatabase;
import com.norbebex.Help.presentation.util.PreferenceUtils;
import com.norbebex.Help.presentation.view.activity.MainActivity;
import com.norbebex.Help.presentation.view.activity.MedicRewardsActivity;
import com.norbebex.Help.presentation.view.activity.SettingsActivity;
import com.norbebex.Help.presentation.view.activity.SignInActivity;
import com.norbebex.Help.presentation.view.fragments.AnalyticsFragment;
import com.norbebex.Help.presentation.view.fragments.PatientListFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J5: the main shell after sign-in: start page, membership check, drawer, badge, invitation, logout. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    // Drawer and toolbar item ids MainActivity gives its menus.
    private static final int NAV_REWARDS = 7, NAV_SETTINGS = 8, NAV_INVITE = 9, NAV_LOGOUT = 10, ACTION_NOTIFICATIONS = 11;

    @BeforeClass
    public static void backend() {
        TestApp.backend();
    }

    /**
     * Builds a new PreferenceUtils over the application's default SharedPreferences on each call;
     * the tests depend on the app reading and writing that same store.
     */
    private static PreferenceUtils preferences() {
        return new PreferenceUtils(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()));
    }

    private static MainActivity signedIn() throws Exception {
        Intent next = TestApp.signIn();
        MainActivity main = TestApp.start(MainActivity.class, next);
        // Settling lets start-up work finish, including the membership answer that the first test
        // expects as a dialog.
        TestApp.settle();
        return main;
    }

    /**
     * performIdentifierAction runs the item's action without opening the drawer; if nothing was
     * started, getNextStartedActivity returns null and getComponent throws.
     */
    private static String next(MainActivity main, int drawerItem) {
        ((NavigationView) main.findViewById(R.id.main_drawer_navigation)).getMenu().performIdentifierAction(drawerItem, 0);
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void signedInMedicSeesThePatientListBehindTheMembershipDialog() throws Exception {
        MainActivity main = signedIn();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_frame_layout) instanceof PatientListFragment);
        // No activity may have been started, so the medic stays on the main screen.
        assertNull(shadowOf(main).getNextStartedActivity());
        // The backend stand-in answers unpaid: the membership-expired dialog shows.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The membership dialog is recognised by its lbl_close_session view.
        assertNotNull(dialog.findViewById(R.id.lbl_close_session));
    }

    @Test
    public void preferredStartPageShows() throws Exception {
        Intent next = TestApp.signIn();
        // Stored between sign-in and start so that the activity finds /analytics when it picks its
        // first fragment, which is checked right after start.
        preferences().setStartPage("/analytics");
        MainActivity main = TestApp.start(MainActivity.class, next);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_frame_layout) instanceof AnalyticsFragment);
    }

    @Test
    public void drawerOpensSettingsAndRewards() throws Exception {
        MainActivity main = signedIn();
        assertEquals(SettingsActivity.class.getName(), next(main, NAV_SETTINGS));
        assertEquals(MedicRewardsActivity.class.getName(), next(main, NAV_REWARDS));
    }

    @Test
    public void logoutRemovesTheAccountAndReturnsToSignIn() throws Exception {
        MainActivity main = signedIn();
        assertEquals(SignInActivity.class.getName(), next(main, NAV_LOGOUT));
        // After logout no account of that type may remain in AccountManager.
        assertEquals(0, AccountManager.get(main).getAccountsByType("eleonor.mx").length);
    }

    @Test
    public void badgeCountsPendingNotifications() throws Exception {
        MainActivity main = signedIn();
        // A single pending interconsultation entry is what the badge must count as 1.
        Map<String, Object> notification = new HashMap<>();
        notification.put("type", "interconsultation");
        notification.put("status", "pending");
        MenuItem item = ((Toolbar) main.findViewById(R.id.main_tool_bar)).getMenu().findItem(ACTION_NOTIFICATIONS);
        // The notifications action stays hidden while nothing is pending.
        assertFalse(item.isVisible());
        // Written under /notifications/ for the signed-in user's uk, read from the preferences the
        // sign-in filled.
        FirebaseDatabase.getInstance().getReference("/notifications/").child(preferences().getUk("")).child("n1")
                .setValue(notification);
        // The badge is the item's action view, a TextView that must read 1 once the item is
        // visible.
        TestApp.waitFor(() -> item.isVisible() && "1".equals(((TextView) item.getActionView()).getText().toString()));
    }

    @Test
    public void inviteAColleaguePostsTheInvitation() throws Exception {
        MainActivity main = signedIn();
        ((NavigationView) main.findViewById(R.id.main_drawer_navigation)).getMenu().performIdentifierAction(NAV_INVITE, 0);
        // The invite action must open a dialog holding the name and phone fields.
        Dialog share = ShadowDialog.getLatestDialog();
        ((EditText) share.findViewById(R.id.name_doctor)).setText("Luis Perez");
        ((EditText) share.findViewById(R.id.phone_doctor)).setText("5533334444");
        share.findViewById(R.id.btn_send_invitation).performClick();
        // A newer dialog with a btn_ok view marks that the invitation was sent.
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null);

        String mk = preferences().getMk("");
        // Fetches this medic's recommended list over HTTP; the \A delimiter makes Scanner return
        // the whole body as one token, and try-with-resources closes the stream.
        try (InputStream in = new URL(TestApp.backend().url() + "/mobile/recommended?mk=" + mk).openStream()) {
            String invited = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
            // The body doubles as the failure message, so a failing run shows what the backend
            // holds.
            assertTrue(invited, invited.contains("5533334444"));
        }
    }
}
