/*
 * Tests how SplashActivity routes: a stored Android account with no session, a signed-in session,
 * and push-notification extras. Each test builds the splash with its own intent through splash(),
 * which idles until the splash starts another activity and hands back that intent. The assertions
 * check the target class and the extras carried forward. Sessions come from TestApp.signIn, which
 * registers and signs in a new medic on each call, so tests share no user.
 */
package com.norbebex.Help;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.google.firebase.database.FirebaseDatabase;
import com.norbebex.Help.presentation.util.AccountUtils;
import com.norbebex.Help.presentation.util.PreferenceUtils;
import com.norbebex.Help.presentation.view.activity.ChatActivity;
import com.norbebex.Help.presentation.view.activity.MainActivity;
import com.norbebex.Help.presentation.view.activity.MedicRewardsActivity;
import com.norbebex.Help.presentation.view.activity.SignInActivity;
import com.norbebex.Help.presentation.view.activity.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J1: SplashActivity routes a known user without a session, a session, and push extras. */
@RunWith(RobolectricTestRunner.class)
public class StartRoutingTest {

    @BeforeClass
    public static void backend() {
        TestApp.backend();
    }

    /**
     * peekNextStartedActivity leaves the intent queued while waiting, and getNextStartedActivity
     * then takes it. If nothing starts, waitFor fails its assertion after about 10 seconds (200
     * rounds of 50 ms).
     */
    private static Intent splash(Intent intent) throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        TestApp.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void accountWithoutSessionOpensSignInWithTheUserNameKept() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // An account with a token but no sign-in made through the app, so the splash is expected
        // to send the user to sign in rather than to the main screen.
        AccountUtils.addAccount(app, "ana@example.com", "token");
        Intent next = splash(new Intent());
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        // Starting SignInActivity with the very intent the splash produced checks that the stored
        // e-mail reaches the login field.
        SignInActivity signIn = TestApp.start(SignInActivity.class, next);
        assertEquals("ana@example.com",
                ((EditText) signIn.findViewById(R.id.editText_login_user)).getText().toString());
    }

    @Test
    public void sessionOpensMainWithTheEventExtras() throws Exception {
        TestApp.signIn();
        // The push extras ek, date and mk are expected to come back renamed to extra_schedule_ek,
        // extra_schedule_date and extra_active_mk, with extra_show_view set to "/schedule".
        Intent next = splash(new Intent().putExtra("ek", "ev1").putExtra("date", "2026-01-02").putExtra("mk", "m1"));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/schedule", next.getStringExtra("extra_show_view"));
        assertEquals("ev1", next.getStringExtra("extra_schedule_ek"));
        assertEquals("2026-01-02", next.getStringExtra("extra_schedule_date"));
        assertEquals("m1", next.getStringExtra("extra_active_mk"));
    }

    @Test
    public void newMessagePushLooksUpTheNotificationAndOpensTheChat() throws Exception {
        TestApp.signIn();
        // Reads the signed-in user's uk from default shared preferences, with "" if none is
        // stored. The notification is written under /notifications/<uk>/n7, so that the splash,
        // given ik "n7", can find it and take chatId from its details.
        String uk = new PreferenceUtils(PreferenceManager.getDefaultSharedPreferences(
                RuntimeEnvironment.getApplication())).getUk("");
        Map<String, Object> details = new HashMap<>();
        details.put("chatId", "chat7");
        details.put("chatName", "Luis");
        Map<String, Object> notification = new HashMap<>();
        notification.put("type", "new_message");
        notification.put("status", "pending");
        notification.put("details", details);
        FirebaseDatabase.getInstance().getReference("/notifications/").child(uk).child("n7").setValue(notification);

        Intent next = splash(new Intent().putExtra("type", "new_message").putExtra("ik", "n7"));
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("chat7", next.getStringExtra("chat_id"));
        assertEquals("messenger", next.getStringExtra("chat_type"));
    }

    @Test
    public void chatPushWithoutItsKeyOpensMain() throws Exception {
        TestApp.signIn();
        // The same push type without an ik extra has no notification to look up, so routing falls
        // back to MainActivity.
        Intent next = splash(new Intent().putExtra("type", "new_message"));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void recommendationPushOpensRewardsForAMedic() throws Exception {
        TestApp.signIn();
        // TestApp.signIn always registers a medic, so this covers the medic case of the
        // recommendRegister push.
        Intent next = splash(new Intent().putExtra("type", "recommendRegister"));
        assertEquals(MedicRewardsActivity.class.getName(), next.getComponent().getClassName());
    }
}
