/*
 * Tests the pregnancy list on the main screen for one seeded patient. mainWithPregnancy registers
 * the patient on the backend, posts a pregnancy as the expedient's "pregnancy" field, enables the
 * monitor preference, builds MainActivity and shows the pregnancies fragment. The tests then check
 * the row and count label, a due-date filter that hides and restores the row, and that tapping the
 * row opens an expedient that writes the pregnancy to the local database. The RecyclerView is
 * measured and laid out by hand in count, so adapter counts and view holders are available without
 * a window layout pass.
 */
package com.norbebex.Help;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norbebex.Help.data.persistence.EleonorDatabase;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.util.PreferenceUtils;
import com.norbebex.Help.presentation.view.activity.MainActivity;
import com.norbebex.Help.presentation.view.activity.PatientExpedientActivity;
import com.norbebex.Help.presentation.view.fragments.PregnanciesFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J25: with the monitor enabled, the medic's pregnancies are listed, filtered by due date and open the expedient. */
@RunWith(RobolectricTestRunner.class)
public class PregnancyTest {

    /**
     * Milliseconds in one day; the due date and the filter ranges are offsets from the current
     * time in whole days.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @BeforeClass
    public static void backend() {
        TestApp.backend();
    }

    @Test
    public void pregnanciesAreListedAndOpenThePatientExpedient() throws Exception {
        MainActivity main = mainWithPregnancy();
        PregnanciesFragment fragment = pregnancies(main);
        RecyclerView list = fragment.requireView().findViewById(R.id.recycler_pregnancies);
        // Waits for the single seeded pregnancy; count also lays the list out, so item() can find
        // the holder for row 0.
        TestApp.waitFor(() -> count(list) == 1);
        List<String> shown = texts(item(list));
        // The row joins the patient's names as lastF, lastM, name: "Maria", "Luna", "Sol" from
        // mainWithPregnancy show as "Luna Sol Maria".
        assertTrue(shown.toString(), shown.contains("Luna Sol Maria"));
        assertTrue(shown.toString(), shown.contains("20 semanas"));
        assertEquals("1", ((TextView) fragment.requireView().findViewById(R.id.lbl_pregnant_count)).getText().toString());

        // Tapping the row should start PatientExpedientActivity with the patient parcel under the
        // "patient" extra.
        item(list).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PatientExpedientActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Maria", ((Patient) next.getParcelableExtra("patient")).getName());
    }

    @Test
    public void theFilterKeepsOnlyDueDatesInTheRange() throws Exception {
        MainActivity main = mainWithPregnancy();
        PregnanciesFragment fragment = pregnancies(main);
        RecyclerView list = fragment.requireView().findViewById(R.id.recycler_pregnancies);
        TestApp.waitFor(() -> count(list) == 1);

        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT);
        // The seeded due date is now + 140 days, so a range from now + 150 to now + 250 days
        // excludes it and the list should empty.
        String from = format.format(System.currentTimeMillis() + 150 * DAY), to = format.format(System.currentTimeMillis() + 250 * DAY);
        filter(fragment, from, to);
        TestApp.waitFor(() -> count(list) == 0);
        TextView desc = fragment.requireView().findViewById(R.id.lbl_filter_desc);
        // While a range is applied, the description label must be visible and name the start date.
        assertTrue(desc.isShown() && desc.getText().toString().contains(from));

        // Closing the filter lists every pregnancy again, without the range (count() laid the list out by hand; the window lays it out again).
        list.requestLayout();
        TestApp.tap(fragment.requireView().findViewById(R.id.img_close_filter));
        TestApp.waitFor(() -> count(list) == 1);
        assertFalse(desc.isShown());
        // A range from now + 100 to now + 150 days contains the due date at now + 140, so the row
        // should come back.
        filter(fragment, format.format(System.currentTimeMillis() + 100 * DAY), format.format(System.currentTimeMillis() + 150 * DAY));
        TestApp.waitFor(() -> count(list) == 1);
    }

    @Test
    public void theOpenedExpedientStoresItsPregnancyAndKeepsShowingIt() throws Exception {
        MainActivity main = mainWithPregnancy();
        RecyclerView list = pregnancies(main).requireView().findViewById(R.id.recycler_pregnancies);
        TestApp.waitFor(() -> count(list) == 1);
        item(list).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        // The local pregnancy table is looked up by the medic key followed by the patient key.
        String expedientKey = PatientTestSupport.mk() + ((Patient) open.getParcelableExtra("patient")).getKey();
        PatientExpedientActivity expedient = Robolectric.buildActivity(PatientExpedientActivity.class, open).setup().get();

        // Polls the local table until the expedient has stored the pregnancy's gestational age; a
        // missing row reads as null and keeps the wait going.
        TestApp.waitFor(() -> "20 semanas".equals(storedGestationalAge(expedientKey)));
        TestApp.settle();   // the stored copy is read back and shown again
        TextView weeks = expedient.findViewById(R.id.lbl_patient_gestation_weeks_value);
        assertTrue(weeks.isShown());
        assertEquals("20 semanas", weeks.getText().toString());
    }

    /**
     * Signs in, seeds one pregnancy on the backend and returns the main screen already showing the
     * pregnancies fragment. The due date is now + 140 days and the last period (fur) 280 days
     * before it, i.e. 140 days ago, which is 20 weeks and matches the "20 semanas" gestational
     * age.
     */
    private static MainActivity mainWithPregnancy() throws Exception {
        Intent signedIn = TestApp.signIn();
        String pk = PatientTestSupport.backendPatient("Maria", "Luna", "Sol", "Femenino");
        long fpp = System.currentTimeMillis() + 140 * DAY;
        JsonObject pregnancy = new JsonObject();
        pregnancy.addProperty("key", "emb1");
        pregnancy.addProperty("active", true);
        pregnancy.addProperty("mk", PatientTestSupport.mk());
        pregnancy.addProperty("pk", pk);
        pregnancy.addProperty("fpp", fpp);
        pregnancy.addProperty("fppString", new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(fpp));
        pregnancy.addProperty("fur", fpp - 280 * DAY);
        pregnancy.addProperty("gestationalAge", "20 semanas");
        pregnancy.addProperty("trimester", "2");
        pregnancy.addProperty("type", "single");
        pregnancy.addProperty("ck", "");
        // Writes the whole pregnancy JSON as the value of expedient field "pregnancy", the same
        // form-encoded edit PatientTestSupport.backendEdit sends.
        post("/test/expedient/edit", "mk=" + enc(PatientTestSupport.mk()) + "&pk=" + enc(pk)
                + "&d=pregnancy&v=" + enc(pregnancy.toString()));
        // a medic with the pregnancy monitor enabled in the account settings
        new PreferenceUtils(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()))
                .setPregnancyMonitorEnabled(true);
        // The monitor preference is written before the activity is built, so whatever the activity
        // reads of it during creation already sees it enabled.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, signedIn).setup().get();
        TestApp.settle();
        // The fragment is shown only after the first settle, once the work queued during setup has
        // run.
        main.showPregnancies();
        TestApp.settle();
        return main;
    }

    /**
     * Reads the gestational age of the first pregnancy row for an expedient key, or null when
     * there is no row yet.
     */
    private static String storedGestationalAge(String expedientKey) {
        try (Cursor c = EleonorDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper()
                .getReadableDatabase().query("SELECT gestationalAge FROM pregnancy WHERE expedientKey = ?", new Object[]{expedientKey})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /**
     * Returns the first attached PregnanciesFragment; if none is attached, the AssertionError
     * fails the test with a clear message.
     */
    private static PregnanciesFragment pregnancies(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PregnanciesFragment) return (PregnanciesFragment) f;
        }
        throw new AssertionError("pregnancies not shown");
    }

    /**
     * Opens the filter dialog through the fragment's filter menu item, types both dates as
     * dd/MM/yyyy text, applies them and lets the main looper run.
     */
    private static void filter(PregnanciesFragment fragment, String from, String to) throws Exception {
        fragment.onOptionsItemSelected(new RoboMenuItem(R.id.action_filter));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.input_start_date)).setText(from);
        ((TextView) dialog.findViewById(R.id.input_end_date)).setText(to);
        dialog.findViewById(R.id.btn_apply).performClick();
        TestApp.settle();
    }

    /**
     * Measures and lays the list out at an exact 1080 by 2000 box so it binds the rows that fit,
     * then returns the adapter's count, not the number of child views.
     */
    private static int count(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list.getAdapter().getItemCount();
    }

    /**
     * Only row 0 is looked up; without the layout in count, findViewHolderForAdapterPosition can
     * return null and the itemView access would throw.
     */
    private static View item(RecyclerView list) {
        count(list);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /**
     * Collects the text of every TextView under the view, depth first in child order; views that
     * are neither TextView nor ViewGroup add nothing.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    /**
     * Sends a form-encoded POST to the backend; getInputStream makes the request complete and
     * throws for an error status, which fails the calling test.
     */
    private static void post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestApp.backend().url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        c.getInputStream().close();
    }
}
