/*
 * Covers creating and editing appointments in ScheduleEditActivity, started from the day agenda.
 * newAppointment taps the agenda's first row, picks a type in the selector dialog and builds the
 * edit activity from the intent the agenda started. save presses back and confirms the
 * unsaved-changes dialog, and openEvent opens an existing row through its edit button. Results are
 * checked in the schedule and waitingList nodes and in the backend's notification outbox, which
 * notified reads by reflection. Each test waits for the agenda list to exist before driving it,
 * because the helpers tap rows by adapter position. Several of these helpers are also reused by
 * the recurrence tests.
 */
package com.norbebex.Help;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.norbebex.Help.presentation.view.activity.MainActivity;
import com.norbebex.Help.presentation.view.activity.ScheduleEditActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static com.norbebex.Help.ScheduleTestSupport.dayList;
import static com.norbebex.Help.ScheduleTestSupport.dayRows;
import static com.norbebex.Help.ScheduleTestSupport.read;
import static com.norbebex.Help.ScheduleTestSupport.schedule;
import static com.norbebex.Help.ScheduleTestSupport.signedInAgenda;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J23: appointments created and edited in ScheduleEditActivity, started from the day agenda. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleEditTest {

    @BeforeClass
    public static void backend() {
        // Starts the shared backend once before any test in the class signs in.
        TestApp.backend();
    }

    @Test
    public void appointmentForASearchedPatientIsSavedAndShownInTheAgenda() throws Exception {
        MainActivity main = signedInAgenda("/schedule_day");
        // newAppointment taps position 0 of this list, so the list has to exist first.
        TestApp.waitFor(() -> dayList(main) != null);
        ScheduleEditActivity edit = newAppointment(main, "consultation");

        RecyclerView patients = edit.findViewById(R.id.patientScheduleList);
        // Waits until the patient list has loaded more than one row before tapping position 0.
        TestApp.waitFor(() -> patients.getAdapter() != null && patients.getAdapter().getItemCount() > 1);
        // The RecyclerView has no view holders until it is measured and laid out, so
        // findViewHolderForAdapterPosition would return null without this step.
        layout(patients);
        patients.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_patient).performClick();
        ((EditText) edit.findViewById(R.id.motivoEditText)).setText("Revision");
        edit.findViewById(R.id.waitListEditText).performClick();
        // The chosen level is stored in the waiting list as "high", as checked below.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1); // "Alto"
        save(edit);

        // The row title for this appointment is the selected patient's name.
        TestApp.waitFor(() -> dayRows(main).contains("Maria Lopez"));
        Map<?, ?> all = (Map<?, ?>) read(schedule());
        // Assumes the schedule node holds only this appointment, so its first value and first key
        // are the new event.
        Map<?, ?> saved = (Map<?, ?>) all.values().iterator().next();
        assertEquals(ScheduleTestSupport.patientKey, saved.get("pk"));
        assertEquals("consultation", saved.get("type"));
        assertEquals("Revision", saved.get("detail"));
        String ek = (String) all.keySet().iterator().next();
        // The waiting-list entry is stored under the same key as the event.
        TestApp.waitFor(() -> read(ScheduleTestSupport.node("waitingList").child(ek)) != null);
        assertEquals("high", ((Map<?, ?>) read(ScheduleTestSupport.node("waitingList").child(ek))).get("level"));
        TestApp.waitFor(() -> notified(ScheduleTestSupport.patientKey, ek) != null);
        // An appointment for an already registered patient is notified with case OLD_PATIENT.
        assertEquals("OLD_PATIENT", notified(ScheduleTestSupport.patientKey, ek).get("case").getAsString());
    }

    /** The notification the backend stand-in received for the patient and event, or null. */
    @SuppressWarnings("unchecked")
    static com.google.gson.JsonObject notified(String pk, String ek) throws Exception {
        // The name must match the private field of BackendServer; if that field is renamed,
        // getDeclaredField throws.
        java.lang.reflect.Field f = backend.BackendServer.class.getDeclaredField("outbox");
        f.setAccessible(true);
        // Copies the outbox while holding the backend object's monitor, then iterates over the
        // copy.
        synchronized (TestApp.backend()) {
            for (com.google.gson.JsonObject o : new java.util.ArrayList<>((java.util.List<com.google.gson.JsonObject>) f.get(TestApp.backend()))) {
                // An entry matches only when its kind is "notification" and its pk and ek both
                // match; entries without an ek are skipped by the has check.
                if ("notification".equals(o.get("kind").getAsString()) && pk.equals(o.get("pk").getAsString())
                        && o.has("ek") && ek.equals(o.get("ek").getAsString())) return o;
            }
        }
        // Returns null when no entry matches yet, so callers poll with waitFor until the
        // notification arrives.
        return null;
    }

    @Test
    public void firstConsultationRegistersTheNewPatientInlineAndSavesTheAppointment() throws Exception {
        MainActivity main = signedInAgenda("/schedule_day");
        TestApp.waitFor(() -> dayList(main) != null);
        // The first-consultation type shows inline fields for registering a new patient, which are
        // filled in below.
        ScheduleEditActivity edit = newAppointment(main, "fconsultation");
        ((EditText) edit.findViewById(R.id.nameEditText)).setText("Pedro");
        ((EditText) edit.findViewById(R.id.lastFEditText)).setText("Sanchez");
        ((EditText) edit.findViewById(R.id.genreEditText)).setText("Masculino");
        ((EditText) edit.findViewById(R.id.bDateEditText)).setText("01/02/2019");
        ((EditText) edit.findViewById(R.id.phoneEditText)).setText("5512345678");
        save(edit);

        // dayRows is compared by exact string, so this title includes the trailing space the
        // agenda gives this row.
        TestApp.waitFor(() -> dayRows(main).contains("Pedro Sanchez "));
        // Assumes the new appointment is the only entry in the schedule node.
        Map<?, ?> saved = (Map<?, ?>) ((Map<?, ?>) read(schedule())).values().iterator().next();
        assertEquals("fconsultation", saved.get("type"));
        boolean registered = false;
        for (com.google.gson.JsonElement p : PatientTestSupport.backendPatients()) {
            com.google.gson.JsonObject o = p.getAsJsonObject();
            // The flag is reassigned on every patient with that first name, so the last such
            // patient in the backend list decides the result.
            if (o.has("name") && "Pedro".equals(o.get("name").getAsString())) registered = saved.get("pk").equals(o.get("key").getAsString());
        }
        assertTrue(registered);
    }

    @Test
    public void editedAppointmentIsSavedAndACancelledOneLeavesTheAgenda() throws Exception {
        MainActivity main = signedInAgenda("/schedule_day");
        // The pk links the event to the test patient, so the edit screen can load that patient's
        // mobile phone.
        String ek = ScheduleTestSupport.seed("Maria Lopez", "consultation", 10, 30, null,
                java.util.Collections.singletonMap("pk", ScheduleTestSupport.patientKey));
        TestApp.waitFor(() -> dayRows(main).contains("Maria Lopez"));

        ScheduleEditActivity edit = openEvent(main, "Maria Lopez");
        View reminder = edit.findViewById(R.id.layout_send_remminder);
        TestApp.waitFor(() -> reminder.getVisibility() == View.VISIBLE); // the patient's mobile phone was loaded
        reminder.performClick();
        // Under the test runtime no WhatsApp app is installed, so the reminder action only shows
        // this toast.
        assertEquals("Este dispositivo no cuenta con WhatsApp instalado", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.motivoEditText)).setText("Control");
        save(edit);
        // Waits for the edited detail to reach the stored record before reopening the event.
        TestApp.waitFor(() -> "Control".equals(((Map<?, ?>) read(schedule().child(ek))).get("detail")));

        // Reopens the event from the agenda, so the second edit screen starts from the saved data.
        edit = openEvent(main, "Maria Lopez");
        edit.findViewById(R.id.cancelButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Checks the stored status first, then that the cancelled event leaves the agenda.
        TestApp.waitFor(() -> "canceled".equals(((Map<?, ?>) read(schedule().child(ek))).get("status")));
        TestApp.waitFor(() -> !dayRows(main).contains("Maria Lopez"));
    }

    /** The edit button of the agenda row, and the edit screen it opens. */
    static ScheduleEditActivity openEvent(MainActivity main, String title) {
        // The edit button of the row starts the edit activity; the started intent is replayed to
        // build it, since Robolectric does not launch it on its own.
        ScheduleTestSupport.dayRow(main, title).findViewById(R.id.editEventButton).performClick();
        return Robolectric.buildActivity(ScheduleEditActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Taps the agenda's free space, picks the appointment type and opens the edit screen with the extras the agenda passes. */
    static ScheduleEditActivity newAppointment(MainActivity main, String type) {
        RecyclerView list = dayList(main);
        layout(list);
        // Position 0 of the agenda is a free-space row, and tapping it opens the type selector.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AlertDialog selector = (AlertDialog) ShadowDialog.getLatestDialog();
        // This list has to match the order of the selector's items, because the item is picked by
        // index; an unknown type gives -1.
        int index = java.util.Arrays.asList("fconsultation", "consultation", "personal", "congress", "vacation").indexOf(type);
        shadowOf(selector.getListView()).performItemClick(index);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Confirms the selection started the edit screen before that intent is used to build it.
        assertEquals(ScheduleEditActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ScheduleEditActivity.class, intent).setup().get();
    }

    /** Done (the home button), then "save" in the unsaved-changes dialog. */
    static void save(ScheduleEditActivity edit) {
        // Pressing back on the edit screen with unsaved changes opens the dialog whose positive
        // button saves.
        edit.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    static void layout(View view) {
        // Exact measure specs of 1080 by 4000 give the list enough space to create holders for its
        // first rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }
}
