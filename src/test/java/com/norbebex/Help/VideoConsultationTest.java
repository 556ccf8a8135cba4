/*
 * Tests VideoLobbyActivity and VideoCallActivity against a BackendServer subclass whose paid()
 * answer each test sets. Presence and the ongoing-call marker go through the Firebase database,
 * and the room through the Twilio Video API. One Billing server serves the whole class. Before
 * each test it is reset to unpaid, a medic signs in and a patient is registered through
 * CommsTestSupport. The lobby test covers presence and the zero-minutes dialog. The call test
 * accepts the terms, joins the room from a second Room as the patient, then hangs up and follows
 * on to the consultation editor.
 */
package com.norbebex.Help;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.database.FirebaseDatabase;
import com.norbebex.Help.domain.patient.model.Patient;
import com.norbebex.Help.presentation.view.activity.ConsultationEditActivity;
import com.norbebex.Help.presentation.view.activity.VideoCallActivity;
import com.norbebex.Help.presentation.view.activity.VideoLobbyActivity;
import com.twilio.video.ConnectOptions;
import com.twilio.video.RemoteParticipant;
import com.twilio.video.Room;
import com.twilio.video.TwilioException;
import com.twilio.video.Video;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J20: the video lobby (presence, minutes, terms) and a call through the Twilio stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VideoConsultationTest {

    /** The backend stand-in, made to answer paid only where a test says so. */
    static final class Billing extends BackendServer {
        /**
         * volatile so that a value written on the test thread is seen by whatever thread answers
         * the backend's requests.
         */
        volatile boolean paid;

        Billing() throws IOException {
            super(0);
        }

        /**
         * Makes the backend's billing answer depend on the flag, which is false unless a test sets
         * it.
         */
        @Override
        protected boolean paid() {
            return paid;
        }
    }

    /** The patient's end of the call: it only joins and leaves the room. */
    static final class PatientSide implements Room.Listener {
        /**
         * Every callback is empty: the test needs this side only to be present in the room and
         * then to leave it.
         */
        public void onConnected(Room room) { }
        public void onConnectFailure(Room room, TwilioException e) { }
        public void onReconnecting(Room room, TwilioException e) { }
        public void onReconnected(Room room) { }
        public void onDisconnected(Room room, TwilioException e) { }
        public void onParticipantConnected(Room room, RemoteParticipant participant) { }
        public void onParticipantDisconnected(Room room, RemoteParticipant participant) { }
        public void onRecordingStarted(Room room) { }
        public void onRecordingStopped(Room room) { }
    }

    private static Billing server;
    private Patient patient;

    @BeforeClass
    public static void backend() throws IOException {
        // listen() is declared to return a BackendServer, hence the cast. The object is still the
        // Billing, so tests can set paid. backend.url is then pointed at this server.
        server = (Billing) new Billing().listen();
        System.setProperty("backend.url", server.url());
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Before
    public void medicWithPatient() throws Exception {
        // The server is shared by every test in the class, so paid is reset here; otherwise true
        // from the call test would carry into the next test.
        server.paid = false;
        CommsTestSupport.signIn(server);
        patient = CommsTestSupport.registerPatient();
    }

    private VideoLobbyActivity lobby() {
        return TestApp.start(VideoLobbyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoLobbyActivity.class).putExtra("patient", patient));
    }

    @Test
    public void lobbyShowsPresenceAndWithoutMinutesTheNoMinutesDialog() throws Exception {
        String mk = CommsTestSupport.userKey();
        // Marks the patient present for this medic before the lobby opens, so the lobby's status
        // label should show the patient as ready.
        FirebaseDatabase.getInstance().getReference("presence/" + patient.getKey() + "/" + mk).setValue(true);
        VideoLobbyActivity lobby = lobby();
        TextView status = lobby.findViewById(R.id.lbl_connection_status);
        // The status and minutes checks that follow rely on the lobby having loaded by the time
        // the no-minutes dialog is showing.
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(lobby.getString(R.string.your_patient_is_ready), status.getText().toString());
        assertEquals("Vega Rios Marta", ((TextView) lobby.findViewById(R.id.lbl_patient_name)).getText().toString());
        assertEquals("0", ((TextView) lobby.findViewById(R.id.lbl_remaining_value)).getText().toString());
        Dialog noMinutes = ShadowDialog.getLatestDialog();
        // Closing the no-minutes dialog is expected to finish the lobby.
        noMinutes.findViewById(R.id.btn_close_dialog).performClick();
        assertTrue(lobby.isFinishing());
    }

    @Test
    public void withMinutesTheCallConnectsAndHangingUpOffersTheConsultation() throws Exception {
        server.paid = true;
        // Grants camera, microphone, Bluetooth and storage permissions up front, so starting the
        // call is not held up by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        VideoLobbyActivity lobby = lobby();
        TextView minutes = lobby.findViewById(R.id.lbl_remaining_value);
        // With paid true, the lobby is expected to show 60 remaining minutes.
        TestApp.waitFor(() -> "60".equals(minutes.getText().toString()));
        lobby.findViewById(R.id.btn_start_call).performClick();
        TestApp.settle();
        // The first click comes before the terms box is checked, so no activity may start.
        assertNull(shadowOf(lobby).peekNextStartedActivity());
        ((CheckBox) lobby.findViewById(R.id.chbox_accept_terms)).setChecked(true);
        lobby.findViewById(R.id.btn_start_call).performClick();
        TestApp.waitFor(() -> shadowOf(lobby).peekNextStartedActivity() != null);
        Intent callIntent = shadowOf(lobby).getNextStartedActivity();
        assertEquals(VideoCallActivity.class.getName(), callIntent.getComponent().getClassName());
        // The remaining minutes travel to the call screen as an int extra.
        assertEquals(60, callIntent.getIntExtra("remaining_mins", 0));

        VideoCallActivity call = TestApp.start(VideoCallActivity.class, callIntent);
        String ongoing = "videocall/" + patient.getKey() + "/" + CommsTestSupport.userKey();
        // Opening the call screen writes true at videocall/<patient key>/<user key>. Ending the
        // call must remove it, which is checked right after the end button with no wait.
        assertEquals(true, CommsTestSupport.read(ongoing));
        // Joins the same room_name the lobby passed on, acting as the patient, so the call screen
        // sees a remote participant.
        Room patientSide = Video.connect(RuntimeEnvironment.getApplication(),
                new ConnectOptions.Builder("token-paciente").roomName(callIntent.getStringExtra("room_name")).build(), new PatientSide());
        View instructions = call.findViewById(R.id.layout_call_instructions);
        // The instructions hide while the patient is in the room and come back once the patient
        // disconnects.
        TestApp.waitFor(() -> instructions.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, call.findViewById(R.id.video_main).getVisibility());
        patientSide.disconnect();
        TestApp.waitFor(() -> instructions.getVisibility() == View.VISIBLE);
        // Tapping the invoice-link row opens a dialog. After its positive button, the share switch
        // is expected to end up off.
        call.findViewById(R.id.layout_invoice_link).performClick();
        AlertDialog noLinks = (AlertDialog) ShadowDialog.getLatestDialog();
        noLinks.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Switch shareLink = call.findViewById(R.id.switch_share_invoice_link);
        TestApp.waitFor(() -> !shareLink.isChecked());
        call.findViewById(R.id.btn_end_videocall).performClick();
        assertNull(CommsTestSupport.read(ongoing));
        AlertDialog note = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the note dialog after hanging up opens ConsultationEditActivity with
        // consultation_type "M" and finishes the call screen.
        note.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestApp.waitFor(() -> shadowOf(call).peekNextStartedActivity() != null);
        Intent edit = shadowOf(call).getNextStartedActivity();
        assertEquals(ConsultationEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("M", edit.getStringExtra("consultation_type"));
        assertTrue(call.isFinishing());
    }
}
