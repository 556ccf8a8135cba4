/*
 * Tests VaccineActivity end to end against the backend: a patient's card, where the vaccine list
 * is the fragment tagged child_list and a dose opens child_edit, and the medic's own catalogue,
 * child_alt_list and child_alt_edit. Saves are fired by calling onOptionsItemSelected with a
 * RoboMenuItem for action_save, not through a real menu. Each change is checked on screen through
 * recycler() and texts(), and on the server: the card through an HTTP test endpoint, the catalogue
 * by reading BackendServer's customVaccines map by reflection.
 */
package com.norbebex.Help;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.view.activity.VaccineActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J24: a patient's vaccination card, applying a dose, and the custom vaccine catalogue. */
@RunWith(RobolectricTestRunner.class)
public class VaccineTest {

    @BeforeClass
    public static void backend() {
        TestApp.backend();
    }

    @Test
    public void aDoseAppliedOnThePatientCardIsSavedAndShown() throws Exception {
        Patient patient = ConsultationTestSupport.signedInMedicWithPatient("01/02/2022");
        VaccineActivity activity = card(patient);
        RecyclerView list = recycler(activity, "child_list");
        assertTrue(list.getAdapter().getItemCount() > 0);
        // no dose applied yet: the dates shown are the next doses, estimated from the birth date
        assertTrue(texts(list).toString(), texts(list).toString().matches(".*\\d\\d/\\d\\d/\\d{4}.*"));
        // Keeps the first visible text of row 0 so the same row can be matched after the save.
        String vaccine = texts(list.findViewHolderForAdapterPosition(0).itemView).get(0);

        openFirstDose(activity, list).setText("15/03/2023");
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        // Waits for the server copy first, so the later screen checks run only once the save has
        // reached the backend.
        TestApp.waitFor(() -> backendCard(patient).contains("15/03/2023"));

        // After a save the activity is expected to go back to the list; visibleTag reports the
        // first fragment that is visible.
        TestApp.waitFor(() -> "child_list".equals(visibleTag(activity)));
        List<String> shown = texts(recycler(activity, "child_list").findViewHolderForAdapterPosition(0).itemView);
        assertEquals(vaccine, shown.get(0));
        assertTrue(shown.toString(), shown.toString().contains("15/03/2023"));

        // A second activity for the same patient must load the card again, so the date it shows
        // has to come from what was saved.
        VaccineActivity reopened = card(patient);
        TestApp.waitFor(() -> texts(recycler(reopened, "child_list").findViewHolderForAdapterPosition(0).itemView)
                .toString().contains("15/03/2023"));
    }

    @Test
    public void aBadDoseDateIsReportedAndNotSaved() throws Exception {
        Patient patient = ConsultationTestSupport.signedInMedicWithPatient("01/02/2022");
        VaccineActivity activity = card(patient);
        // Month 13 makes the date invalid, so the save should be refused on the device.
        openFirstDose(activity, recycler(activity, "child_list")).setText("31/13/2023");
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        // settle() rather than waitFor, because the expected outcome is that nothing changes.
        TestApp.settle();
        TextView snackbar = activity.findViewById(R.id.snackbar_text);
        assertNotNull(snackbar);
        assertEquals(activity.getString(R.string.vaccine_error_field_date), snackbar.getText().toString());
        // The edit fragment stays in front, and the server card must not contain the bad date.
        assertEquals("child_edit", visibleTag(activity));
        assertFalse(backendCard(patient).contains("31/13/2023"));
    }

    @Test
    public void theCustomVaccineCatalogueCreatesEditsAndDeletes() throws Exception {
        // a medic who has opened no vaccination card yet has an empty catalogue
        TestApp.signIn();
        String mk = PatientTestSupport.mk();
        // The show_view extra opens the catalogue list directly instead of a patient card.
        VaccineActivity activity = Robolectric.buildActivity(VaccineActivity.class,
                new Intent().putExtra("show_view", "child_alt_list")).setup().get();
        TestApp.settle();
        // The add button opens the child_alt_edit fragment, where the name field is then filled.
        fragment(activity, "child_alt_list").requireView().findViewById(R.id.fab_add_vaccine).performClick();
        TestApp.settle();
        ((EditText) fragment(activity, "child_alt_edit").requireView().findViewById(R.id.input_vaccine_name)).setText("Dengue");
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        TestApp.waitFor(() -> customVaccines(mk).toString().contains("Dengue"));
        // An item count of exactly 1 relies on the new medic's catalogue having been empty at the
        // start.
        TestApp.waitFor(() -> recycler(activity, "child_alt_list").getAdapter().getItemCount() == 1);

        // edit: rename it
        RecyclerView list = recycler(activity, "child_alt_list");
        // Tapping the row opens the edit fragment on the existing entry. Saving again must rename
        // it, not add a second one, hence the size check of 1 below.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestApp.settle();
        ((EditText) fragment(activity, "child_alt_edit").requireView().findViewById(R.id.input_vaccine_name)).setText("Dengue tetravalente");
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        TestApp.waitFor(() -> customVaccines(mk).toString().contains("Dengue tetravalente"));
        assertEquals(1, customVaccines(mk).size());
        TestApp.waitFor(() -> texts(recycler(activity, "child_alt_list")).contains("Dengue tetravalente"));

        // delete it through the long-press options
        recycler(activity, "child_alt_list").findViewHolderForAdapterPosition(0).itemView.performLongClick();
        TestApp.settle();
        clickOption(fragment(activity, "child_alt_list"), activity.getString(R.string.delete));
        // Choosing delete asks for confirmation; the positive button confirms, and the entry must
        // then leave both the server map and the adapter.
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.waitFor(() -> customVaccines(mk).size() == 0);
        TestApp.waitFor(() -> recycler(activity, "child_alt_list").getAdapter().getItemCount() == 0);
    }

    /**
     * Returns only once the list holds at least one vaccine, so every caller starts from a loaded
     * card.
     */
    private static VaccineActivity card(Patient patient) throws Exception {
        VaccineActivity activity = Robolectric.buildActivity(VaccineActivity.class,
                new Intent().putExtra("patient", patient)).setup().get();
        TestApp.waitFor(() -> recycler(activity, "child_list").getAdapter().getItemCount() > 0);
        return activity;
    }

    /** Opens the first vaccine of the card and returns the date field of its first dose. */
    private static EditText openFirstDose(VaccineActivity activity, RecyclerView list) throws Exception {
        // layout_required_doses in the edit fragment holds one child per required dose, and child
        // 0 is the first dose.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestApp.settle();
        ViewGroup doses = fragment(activity, "child_edit").requireView().findViewById(R.id.layout_required_doses);
        return ((TextInputLayout) doses.getChildAt(0).findViewById(R.id.layout_dose_application_date)).getEditText();
    }

    private static Fragment fragment(VaccineActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Walks the fragments in the manager's order and returns the tag of the first visible one, or
     * null if none is visible.
     */
    private static String visibleTag(VaccineActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) return f.getTag();
        }
        return null;
    }

    /**
     * The list is measured and laid out at a fixed 1080 by 4000 pixels on every call. A
     * RecyclerView creates and binds view holders only during layout, so without this step
     * findViewHolderForAdapterPosition would find nothing. The tall height lets more rows bind.
     */
    private static RecyclerView recycler(VaccineActivity activity, String tag) {
        RecyclerView list = fragment(activity, tag).requireView().findViewById(R.id.recycler_vaccines);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /**
     * Collects texts depth first. A TextView, EditText included, adds its text only if its own
     * visibility is VISIBLE. The visibility of a ViewGroup is not checked, so its children are
     * always searched.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /**
     * Takes the first DialogFragment among the host's child fragments and finds the view showing
     * the label. It then climbs to the nearest clickable ancestor, because the row, not the label
     * TextView, may be what takes the click. Throws if no sheet is open.
     */
    private static void clickOption(Fragment host, String label) throws Exception {
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                View option = find(f.requireView(), label);
                while (!option.isClickable()) option = (View) option.getParent();
                option.performClick();
                TestApp.settle();
                return;
            }
        }
        throw new AssertionError("no options sheet");
    }

    /**
     * Unlike TestApp's find, this does not require the view to be shown. contentEquals compares
     * the label with any CharSequence, styled text included.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Returns the whole response body: the "\\A" delimiter makes Scanner read all input as one
     * token, and an empty body gives "".
     */
    private static String backendCard(Patient patient) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestApp.backend().url() + "/test/vaccination?mk="
                + URLEncoder.encode(PatientTestSupport.mk(), "UTF-8") + "&pk=" + URLEncoder.encode(patient.getKey(), "UTF-8")).openConnection();
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").hasNext() ? s.next() : "";
        }
    }

    /**
     * customVaccines is a private field of BackendServer, reached by reflection on the shared
     * server. A key with no entry yields an empty array, so size checks hold before the first
     * save.
     */
    @SuppressWarnings("unchecked")
    private static JsonArray customVaccines(String mk) throws Exception {
        Field f = BackendServer.class.getDeclaredField("customVaccines");
        f.setAccessible(true);
        JsonArray list = ((Map<String, JsonArray>) f.get(TestApp.backend())).get(mk);
        return list == null ? new JsonArray() : list;
    }
}
