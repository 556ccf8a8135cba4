/*
 * Checks that AppStartService's register action records the device on the backend under the
 * signed-in medic. The test sets the device id, builds the service and runs its onHandleWork
 * through handleWork, which calls it by reflection on a worker thread. It then polls the backend
 * server's private devices map until the entry for mk contains that id.
 */
package com.norbebex.Help;

import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.JobIntentService;

import com.norbebex.Help.presentation.services.AppStartService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

import backend.BackendServer;


/** J32: the start service's register action registers the device's messaging token on the backend. */
@RunWith(RobolectricTestRunner.class)
public class AppStartSyncTest {

    @BeforeClass
    public static void backend() {
        TestApp.backend();
    }

    @Test
    public void theRegisterActionRegistersTheDeviceToken() throws Exception {
        TestApp.signIn();
        String mk = PatientTestSupport.mk();
        // the device's id, which the service registers the messaging token under
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "equipo-7f3a");
        AppStartService service = Robolectric.buildService(AppStartService.class).create().get();
        handleWork(service, new Intent().putExtra(AppStartService.EXTRA_ACTIONS, new String[]{AppStartService.ACTION_REGISTER}));
        // getOrDefault with an empty map lets the poll return false, rather than fail, before the
        // medic has any entry.
        TestApp.waitFor(() -> devices(TestApp.backend()).getOrDefault(mk, Collections.emptyMap()).containsKey("equipo-7f3a"));
    }

    /** Runs the work as JobIntentService does, off the main thread. */
    static void handleWork(JobIntentService service, Intent intent) throws Exception {
        // getDeclaredMethod searches only the concrete class, so the service must declare
        // onHandleWork itself; an inherited one gives NoSuchMethodException.
        Method impl = service.getClass().getDeclaredMethod("onHandleWork", Intent.class);
        impl.setAccessible(true);
        Thread worker = new Thread(() -> {
            try {
                impl.invoke(service, intent);
            } catch (Exception e) {
                // The wrapped exception ends only the worker thread and is not rethrown in the
                // test thread; the test notices only that the worker stopped.
                throw new RuntimeException(e);
            }
        });
        worker.start();
        // Polls until the worker thread has finished.
        TestApp.waitFor(() -> !worker.isAlive());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, String>> devices(BackendServer server) throws Exception {
        // Reads the server's private devices field by name; renaming that field makes this throw
        // NoSuchFieldException.
        Field f = BackendServer.class.getDeclaredField("devices");
        f.setAccessible(true);
        return (Map<String, Map<String, String>>) f.get(server);
    }
}
