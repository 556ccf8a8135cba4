/*
 * Exercises the day agenda opened at "/schedule_day". The tests cover row order with free-space
 * rows, the cancelled-events switch, the cancel and call actions of an appointment's dialog, and
 * the public agenda sharing dialog. ScheduleTestSupport helpers sign in and open the agenda, seed
 * events into the schedule node, read node values and list the row titles. TestApp.waitFor polls
 * until asynchronous loads show up in the UI. Dialogs are reached through ShadowDialog's latest
 * dialog, so each lookup must come right after the click that opens that dialog.
 */
package com.norbebex.Help;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.norbebex.Help.presentation.view.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import static com.norbebex.Help.ScheduleTestSupport.dayRow;
import static com.norbebex.Help.ScheduleTestSupport.dayRows;
import static com.norbebex.Help.ScheduleTestSupport.read;
import static com.norbebex.Help.ScheduleTestSupport.schedule;
import static com.norbebex.Help.ScheduleTestSupport.seed;
import static com.norbebex.Help.ScheduleTestSupport.signedInAgenda;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J22: the day agenda (ScheduleFragment) over /schedule/{mk}. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleDayTest {

    @BeforeClass
    public static void backend() {
        // Starts the shared backend once before any test in the class signs in.
        TestApp.backend();
    }

    @Test
    public void dayListsEventsInTimeOrderWithFreeSpacesAndShowsCancelledOnRequest() throws Exception {
        MainActivity activity = signedInAgenda("/schedule_day");
        // The events are seeded out of list order, so the expected row order has to come from
        // sorting by time rather than from insertion order.
        seed("Consulta B", "consultation", 12, 60, "confirmed", null);
        seed("Consulta A", "consultation", 10, 30, "confirmed", null);
        seed("Cancelada", "consultation", 11, 30, "canceled", null);
        // Waits on the last seeded confirmed event, because rows appear asynchronously.
        TestApp.waitFor(() -> dayRows(activity).contains("Consulta B"));
        // Free-space rows open and close the list and sit between events. The cancelled event is
        // absent while the switch is off.
        assertEquals(Arrays.asList("freeSpace", "Consulta A", "freeSpace", "Consulta B", "freeSpace"), dayRows(activity));

        ((CompoundButton) activity.findViewById(R.id.switch_toggle_cancelled)).setChecked(true);
        // Turning the switch on reloads the list, so the test waits for the cancelled row before
        // checking the order.
        TestApp.waitFor(() -> dayRows(activity).contains("Cancelada"));
        // The cancelled event is slotted between the other two by time and gets its own
        // surrounding free-space rows.
        assertEquals(Arrays.asList("freeSpace", "Consulta A", "freeSpace", "Cancelada", "freeSpace", "Consulta B", "freeSpace"),
                dayRows(activity));
    }

    @Test
    public void unconfirmedAppointmentIsCancelledFromItsDialog() throws Exception {
        MainActivity activity = signedInAgenda("/schedule_day");
        // Keeps the key that seed returns so the stored record can be read back after cancelling.
        String ek = seed("Solicitud", "notConfirmed", 9, 30, null, null);
        TestApp.waitFor(() -> dayRows(activity).contains("Solicitud"));

        dayRow(activity, "Solicitud").performClick();
        // The first dialog is the appointment's action dialog. Its cancel label opens a second,
        // AlertDialog confirmation.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.lbl_cancel_appointment).performClick();
        AlertDialog really = (AlertDialog) ShadowDialog.getLatestDialog();
        // In this confirmation the negative button is the one that goes ahead with the
        // cancellation, as the stored status checked below shows.
        really.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        // Checks the stored status first, then that the row leaves the agenda.
        TestApp.waitFor(() -> "canceled".equals(((Map<?, ?>) read(schedule().child(ek))).get("status")));
        TestApp.waitFor(() -> !dayRows(activity).contains("Solicitud"));
    }

    @Test
    public void patientOfAnUnconfirmedAppointmentIsCalled() throws Exception {
        MainActivity activity = signedInAgenda("/schedule_day");
        // The extra fields nest a mobile phone under patientData, and that number is what the call
        // action dials.
        seed("Por llamar", "notConfirmed", 9, 30, null,
                Collections.singletonMap("patientData", Collections.singletonMap("mobilePhone", "5512345678")));
        TestApp.waitFor(() -> dayRows(activity).contains("Por llamar"));

        dayRow(activity, "Por llamar").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lbl_call_patient).performClick();
        // Advances the main looper by 200 ms so that any work the click posts with a delay runs
        // before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the stored number as a tel: URI.
        assertEquals("tel:5512345678", dial.getDataString());
    }

    @Test
    public void publicAgendaLinkIsSharedWhenSharingIsEnabled() throws Exception {
        MainActivity activity = signedInAgenda("/schedule_day");
        shadowOf(activity).clickMenuItem(R.id.public_schedule);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The backend stand-in answers that the medic has not enabled the public agenda.
        assertEquals(activity.getString(R.string.schedule_sharing_not_enabled),
                ((TextView) dialog.findViewById(R.id.lbl_share_public_schedule_text_link)).getText().toString());
        // After dismissing, the test keeps reading views from this same dialog reference, so it
        // relies on the next menu click reusing and refilling the same dialog.
        dialog.dismiss();

        // Enabling sharing in prefs is what makes the next opening show the link instead of the
        // not-enabled text.
        ScheduleTestSupport.prefs().setSharedSchedule(true);
        shadowOf(activity).clickMenuItem(R.id.public_schedule);
        // The expected link is taken from prefs, so the assertion checks that the dialog shows
        // exactly what prefs produce.
        String link = ScheduleTestSupport.prefs().getShareablegUrl("");
        assertEquals(link, ((TextView) dialog.findViewById(R.id.lbl_share_public_schedule_text_link)).getText().toString());
        dialog.findViewById(R.id.btn_send_invitation).performClick();

        // The started intent is a chooser, and the actual ACTION_SEND intent is wrapped in its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(link, send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(link.contains("/agenda?mk="));
    }

    @Test
    public void invitationButtonComesBackOnceSharingIsEnabled() throws Exception {
        MainActivity activity = signedInAgenda("/schedule_day");
        shadowOf(activity).clickMenuItem(R.id.public_schedule);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // While sharing is off, the invitation button is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.btn_send_invitation).getVisibility());
        dialog.dismiss();

        ScheduleTestSupport.prefs().setSharedSchedule(true);
        shadowOf(activity).clickMenuItem(R.id.public_schedule);
        // This checks the same dialog object again, so it passes only if the dialog is reused and
        // refreshed when opened a second time.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn_send_invitation).getVisibility());
    }
}
