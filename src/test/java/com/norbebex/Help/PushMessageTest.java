/*
 * Drives EleonorFirebaseMessagingService directly after a sign-in. The first test delivers two
 * reward messages, then checks the posted notifications through the NotificationManager shadow:
 * each keeps its own content intent, the older one routes to SplashActivity, and starting the
 * splash with it leads to MedicRewardsActivity with the invited name carried over. The second test
 * fixes the device's ANDROID_ID, hands the service a new token and polls the backend's private
 * devices map, read by reflection, until the token is stored under the medic key and that device
 * id.
 */
package com.norbebex.Help;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.google.firebase.messaging.RemoteMessage;
import com.norbebex.Help.presentation.services.EleonorFirebaseMessagingService;
import com.norbebex.Help.presentation.view.activity.MedicRewardsActivity;
import com.norbebex.Help.presentation.view.activity.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J31: push messages post a notification that opens the splash with routing extras; a new token is registered. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @BeforeClass
    public static void backend() {
        TestApp.backend();
    }

    @Test
    public void rewardMessageNotifiesAndItsTapRoutesThroughTheSplashToRewards() throws Exception {
        TestApp.signIn();
        EleonorFirebaseMessagingService service = Robolectric.setupService(EleonorFirebaseMessagingService.class);
        // Two messages of different types; the test expects them under distinct notification ids,
        // 10101 for the first and 10102 for the second.
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("type", "recommendRegister")
                .addData("invitedName", "Luis Mora").build());
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("type", "recommendContracted")
                .addData("invitedName", "Sofía Luna").build());

        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The newer notification must carry its own invitedName, so the second post did not
        // overwrite the first one's intent.
        assertEquals("Sofía Luna", shadowOf(shadowOf(nm).getNotification(10102).contentIntent).getSavedIntent()
                .getStringExtra("invitedName"));
        // the older notification keeps its own tap
        Notification posted = shadowOf(nm).getNotification(10101);
        assertTrue(shadowOf(posted).getContentTitle().toString().contains("Luis Mora"));
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("recommendRegister", tap.getStringExtra("type"));

        // The splash is started with the saved tap intent, so whatever it forwards comes from that
        // intent's extras.
        SplashActivity splash = TestApp.start(SplashActivity.class, tap);
        TestApp.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The splash should route the "recommendRegister" type to the rewards screen and pass
        // "Luis Mora" on.
        assertEquals(MedicRewardsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Luis Mora", next.getStringExtra("invitedName"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void newTokenIsRegisteredWithTheBackend() throws Exception {
        TestApp.signIn();
        String mk = CommsTestSupport.userKey();
        EleonorFirebaseMessagingService service = Robolectric.setupService(EleonorFirebaseMessagingService.class);
        // Sets ANDROID_ID to a known value before the token arrives, so the test can predict the
        // inner map key the backend stores it under.
        Settings.Secure.putString(service.getContentResolver(), Settings.Secure.ANDROID_ID, "dispositivo-1");
        service.onNewToken("token-nuevo");

        // devices is private to BackendServer, so reflection reads it; its shape is medic key to a
        // map of device id to token.
        Field field = BackendServer.class.getDeclaredField("devices");
        field.setAccessible(true);
        Map<String, Map<String, String>> devices = (Map<String, Map<String, String>>) field.get(TestApp.backend());
        TestApp.waitFor(() -> {
            // Reads the map while holding the backend object's lock, so the read is ordered with
            // any writer that synchronizes on the same object; a null inner map means nothing is
            // stored yet.
            synchronized (TestApp.backend()) {
                Map<String, String> d = devices.get(mk);
                return d != null && "token-nuevo".equals(d.get("dispositivo-1"));
            }
        });
    }
}
