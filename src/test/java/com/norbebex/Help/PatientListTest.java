/*
 * Robolectric tests of the patient list inside MainActivity. Patients are seeded in the backend,
 * and refresh loads them through the list's update action, waiting on its loading dialog. shown
 * reads the names of the visible rows after forcing a layout, and row finds one row by name or
 * fails the test. The tests check the photo thumbnail and accent-insensitive search. They also
 * check that tapping a row's body opens the expedient and clears the search, while tapping its
 * icon opens the profile. The "search more" row fetches a patient held only by the backend, and
 * after an empty load the list returns and still filters. A medic without patients sees the empty
 * state alone.
 */
package com.norbebex.Help;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.view.activity.MainActivity;
import com.norbebex.Help.presentation.view.activity.PatientExpedientActivity;
import com.norbebex.Help.presentation.view.activity.PatientProfileActivity;
import com.norbebex.Help.presentation.view.fragments.PatientListFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** J6: the patient list on the main screen, its accent-blind search, "search more", empty state and taps. */
@RunWith(RobolectricTestRunner.class)
public class PatientListTest {

    @BeforeClass
    public static void backend() {
        TestApp.backend();
    }

    /** The patient names the list shows now. */
    private static List<String> shown(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.recycler_patients);
        List<String> names = new ArrayList<>();
        // Returns no names while the list is absent, as in the empty state, or hidden, so waitFor
        // can poll from before the first load.
        if (list == null || !list.isShown()) return names;
        // A fixed 1080 by 5000 pixel layout makes the list bind its rows; rows placed beyond that
        // height are not counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.name_patient);
            // Only visible rows with a name view are counted. The row that
            // searchMoreFindsAPatientOnlyTheBackendHolds taps while shown is empty is therefore
            // left out.
            if (name != null && list.getChildAt(i).getVisibility() == View.VISIBLE) names.add(name.getText().toString());
        }
        return names;
    }

    /**
     * No layout is forced here, so this relies on the children a previous shown call laid out.
     */
    private static View row(MainActivity main, String name) {
        RecyclerView list = main.findViewById(R.id.recycler_patients);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.name_patient);
            if (t != null && t.getText().toString().equals(name)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + name);
    }

    /** The list's refresh action: it shows the loading dialog until the backend's patients are in. */
    private static void refresh(MainActivity main) throws Exception {
        shadowOf(main).clickMenuItem(R.id.action_update);
        // The latest dialog right after the click is the loading dialog the refresh opened;
        // waiting for it to close means the backend's patients are in.
        Dialog loading = ShadowDialog.getLatestDialog();
        TestApp.waitFor(() -> !loading.isShowing());
    }

    @Test
    public void patientsShowAndTheSearchIgnoresAccentsAndTapsOpenExpedientAndProfile() throws Exception {
        Intent mainIntent = TestApp.signIn();
        // backendPatient returns the new key, which backendPhoto uses to give this patient a
        // photo. Rows show the two last names before the first name.
        PatientTestSupport.backendPhoto(PatientTestSupport.backendPatient("Ángel", "Núñez", "Ortiz", "MALE"));
        PatientTestSupport.backendPatient("Beatriz", "Álvarez", "Soto", "FEMALE");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        refresh(main);
        TestApp.waitFor(() -> shown(main).size() == 2);
        // the list's thumbnail of the photo loads in place of the placeholder shape
        TestApp.waitFor(() -> ((ImageView) row(main, "Núñez Ortiz Ángel").findViewById(R.id.icon_patient)).getDrawable()
                instanceof BitmapDrawable);

        EditText search = main.findViewById(R.id.search_home);
        // A lowercase search without accents must still match the accented names, leaving only
        // that one row.
        search.setText("nunez angel");
        TestApp.waitFor(() -> shown(main).equals(java.util.Collections.singletonList("Núñez Ortiz Ángel")));

        // Tapping layout_patient opens the expedient, whereas tapping icon_patient on a row,
        // below, opens the profile.
        row(main, "Núñez Ortiz Ángel").findViewById(R.id.layout_patient).performClick();
        Intent expedient = shadowOf(main).getNextStartedActivity();
        assertEquals(PatientExpedientActivity.class.getName(), expedient.getComponent().getClassName());
        assertEquals("Ángel", ((Patient) expedient.getParcelableExtra("patient")).getName());
        // opening a patient clears the search
        TestApp.waitFor(() -> shown(main).size() == 2);

        row(main, "Álvarez Soto Beatriz").findViewById(R.id.icon_patient).performClick();
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(PatientProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("Beatriz", ((Patient) profile.getParcelableExtra("patient")).getName());
    }

    @Test
    public void searchMoreFindsAPatientOnlyTheBackendHolds() throws Exception {
        Intent mainIntent = TestApp.signIn();
        PatientTestSupport.backendPatient("Ana", "Ríos", "Luna", "FEMALE");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        refresh(main);
        TestApp.waitFor(() -> shown(main).size() == 1);
        // This patient is added after the refresh, so only the backend holds it, and the local
        // search finds no row for it.
        PatientTestSupport.backendPatient("Elena", "Campos", "Vera", "FEMALE");

        ((EditText) main.findViewById(R.id.search_home)).setText("Campos");
        TestApp.waitFor(() -> shown(main).isEmpty());
        RecyclerView list = main.findViewById(R.id.recycler_patients);
        // With no matching rows the list still has a first child, the search-more entry. Tapping
        // it asks the backend and brings the patient in.
        View searchMore = list.getChildAt(0);
        assertNotNull(searchMore);
        searchMore.performClick();
        TestApp.waitFor(() -> shown(main).equals(java.util.Collections.singletonList("Campos Vera Elena")));
    }

    @Test
    public void listShownAgainAfterTheEmptyStateStillSearches() throws Exception {
        Intent mainIntent = TestApp.signIn();
        PatientTestSupport.backendPatient("Ana", "Ríos", "Luna", "FEMALE");
        PatientTestSupport.backendPatient("Elena", "Campos", "Vera", "FEMALE");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        refresh(main);
        TestApp.waitFor(() -> shown(main).size() == 2);
        PatientListFragment fragment = null;
        // Picks the PatientListFragment out of MainActivity's fragments so the test can call its
        // presenter callback directly; the last match wins.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PatientListFragment) fragment = (PatientListFragment) f;
        }
        // the presenter finds no patients for a moment, then the refresh brings them back
        fragment.onPatientListLoaded(new ArrayList<>(), true);
        assertEquals(null, main.findViewById(R.id.recycler_patients));
        refresh(main);
        TestApp.waitFor(() -> shown(main).size() == 2);

        ((EditText) main.findViewById(R.id.search_home)).setText("Campos");
        TestApp.waitFor(() -> shown(main).equals(java.util.Collections.singletonList("Campos Vera Elena")));
    }

    @Test
    public void aMedicWithoutPatientsSeesTheEmptyState() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, TestApp.signIn()).setup().get();
        // The video view belongs to the empty state; view_content must then hold only that one
        // child and no list.
        TestApp.waitFor(() -> main.findViewById(R.id.video) != null);
        ViewGroup content = main.findViewById(R.id.view_content);
        assertEquals(1, content.getChildCount());
        assertEquals(null, main.findViewById(R.id.recycler_patients));
    }
}
