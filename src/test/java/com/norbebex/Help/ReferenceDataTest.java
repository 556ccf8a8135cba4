/*
 * Tests the download of reference data from the Firebase Realtime Database into local storage. The
 * medicines test writes a medicines node and version, then runs MedicinesUpdaterService's work
 * through AppStartSyncTest.handleWork with the new version, and checks the stored version and a
 * row in eleonor.db. The diagnostics test writes a diagnostics node and a system node with a
 * higher diagnosticsVersion, builds MainActivity, waits until that version is stored in
 * preferences, and then expects the diagnostic in the defaultDiagnostic table.
 */
package com.norbebex.Help;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import com.google.firebase.database.FirebaseDatabase;
import com.norbebex.Help.data.persistence.EleonorDatabase;
import com.norbebex.Help.presentation.services.MedicinesUpdaterService;
import com.norbebex.Help.presentation.util.PreferenceUtils;
import com.norbebex.Help.presentation.view.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J33: newer reference data in Firebase is downloaded into the local databases and its version stored. */
@RunWith(RobolectricTestRunner.class)
public class ReferenceDataTest {

    @BeforeClass
    public static void backend() {
        TestApp.backend();
    }

    @Test
    public void newerMedicinesAreDownloadedIntoTheLocalDatabase() throws Exception {
        TestApp.signIn();
        Map<String, Object> medicine = new HashMap<>();
        medicine.put("medicamento", "Amoxivet");
        medicine.put("sustancia", "amoxicilina");
        medicine.put("presentacion", "suspension 250 mg");
        FirebaseDatabase.getInstance().getReference("medicines")
                .setValue(Collections.singletonMap("A0001", Collections.singletonList(medicine)));
        FirebaseDatabase.getInstance().getReference("medicinesVersion").setValue(2.0);
        TestApp.settle();

        // as the consultation screens enqueue it after the medic accepts the download
        MedicinesUpdaterService service = Robolectric.buildService(MedicinesUpdaterService.class).create().get();
        // The work gets version 2.0f as the "new_version" extra, the value the preference is
        // expected to hold afterwards.
        AppStartSyncTest.handleWork(service, new Intent(service, MedicinesUpdaterService.class).putExtra("new_version", 2.0f));

        // The getter's default of 0f comes back when nothing is stored, so with a zero tolerance
        // only a stored 2.0 passes.
        assertEquals(2.0f, preferences().getMedicinesVersion(0f), 0f);
        // Opens eleonor.db by its file path instead of through EleonorDatabase, and looks the
        // medicine up by name.
        assertEquals("amoxicilina", query("eleonor.db",
                "SELECT sustancia FROM medicinesTable WHERE medicamento = ?", "Amoxivet"));
    }

    @Test
    public void aNewerDiagnosticsVersionDownloadsTheDefaultDiagnostics() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = TestApp.signIn();
        FirebaseDatabase.getInstance().getReference("diagnostics")
                .setValue(Collections.singletonMap("0", Collections.singletonMap("name", "Faringoamigdalitis")));
        Map<String, Object> system = new HashMap<>();
        system.put("diagnosticsVersion", 3.0);
        system.put("medicinesVersion", 1.0);
        // diagnosticsVersion 3.0 is what the test expects to end up stored in preferences.
        FirebaseDatabase.getInstance().getReference("system").setValue(system);
        TestApp.settle();

        // Building MainActivity is the only step here that can start the diagnostics download; no
        // service is run by hand in this test.
        Robolectric.buildActivity(MainActivity.class, main).setup();
        // Comparing floats exactly works because 3.0 is exactly representable; the wait ends only
        // once the new version is stored.
        TestApp.waitFor(() -> preferences().getDiagnosticsVersion(0f) == 3.0f);
        try (Cursor c = EleonorDatabase.getInstance(app).getOpenHelper().getReadableDatabase()
                .query("SELECT diagnostic FROM defaultDiagnostic WHERE diagnostic = ?", new Object[]{"Faringoamigdalitis"})) {
            assertTrue(c.moveToFirst());
        }
    }

    /**
     * Builds a new PreferenceUtils over the default shared preferences on each call.
     */
    private static PreferenceUtils preferences() {
        return new PreferenceUtils(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()));
    }

    /**
     * Opens the named database read-only, runs a one-argument query and returns the first column
     * of the first row, or null when there is none; the cursor closes before the database.
     */
    private static String query(String database, String sql, String arg) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication()
                .getDatabasePath(database).getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery(sql, new String[]{arg})) {
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            db.close();
        }
    }
}
