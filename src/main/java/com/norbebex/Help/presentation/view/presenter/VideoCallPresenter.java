/*
 * Links a video-call screen to a room controller and to a Firebase flag that marks the medic as
 * present in a call. initialize builds the database path from the view's key and a stored
 * preference and sets the invoice-link toggle. startVideoCall then joins a room through the
 * controller with this presenter as listener, so room and participant events come back as view
 * callbacks. notifyMedicConnected and notifyMedicDisconnected write and clear the flag, and
 * dispose releases the controller.
 */
package com.norbebex.Help.presentation.view.presenter;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.norbebex.Help.presentation.util.PreferenceUtils;
import com.norbebex.Help.presentation.util.videocall.VideoCallController;
import com.twilio.video.Participant;
import com.twilio.video.RemoteParticipant;
import com.twilio.video.Room;

import javax.inject.Inject;

import timber.log.Timber;

public class VideoCallPresenter extends Presenter<VideoCallPresenter.View> implements VideoCallController
    .RoomEventListener {

    private static final String TAG = "VideoCallPresenter";

    private static final String PATH_VIDEOCALL = "videocall";
    /**
     * Taken from the default FirebaseDatabase instance when the presenter is created.
     */
    private final FirebaseDatabase mDatabase = FirebaseDatabase.getInstance();
    /**
     * Set from outside through setVideoCallController; until then the start, stop and dispose
     * methods do nothing.
     */
    private VideoCallController mCallController;
    /**
     * Stays null if initialize ran while no view was attached, and in that case both notify
     * methods do nothing.
     */
    private DatabaseReference mOngoingCallRef;

    @Inject
    public VideoCallPresenter(PreferenceUtils preferenceUtils) {
        super(preferenceUtils);
    }

    @Override
    protected void initialize() {
        View view = getView();
        if (view != null) {
            // The path nests as videocall, then the view's key, then the stored value from getMk.
            // For example, a key of 42 gives videocall/42/<stored value>.
            mOngoingCallRef = mDatabase.getReference()
                    .child(PATH_VIDEOCALL)
                    .child(view.getPk())
                    .child(mPreferences.getMk(""));

            // The same stored flag also drives validateAbleToShareLink, so the toggle and the
            // dialog agree.
            view.setSendInvoiceLinkEnabled(mPreferences.isInvoiceEnabled(false));
        }
    }

    @Override
    public void onRoomStateChanged(Room room) {
        View view = getView();
        // Only the CONNECTED and DISCONNECTED states reach the view; every other room state is
        // ignored.
        if (Room.State.CONNECTED == room.getState()) {
            if (view != null) {
                view.onVideoCallStarted();
            }
        } else if (Room.State.DISCONNECTED == room.getState()) {
            if (view != null) {
                view.onVideoCallEnded();
            }
        }
    }

    @Override
    public void onConnectFailure() {
        Timber.d("onConnectFailure() called");
    }

    @Override
    public void onParticipantConnectionChanged(Room room, RemoteParticipant remoteParticipant) {
        Timber.d("onParticipantConnectionChanged() called with: room = [" + room.getSid() + "], "
                + "remoteParticipant "
                + "= ["
                + remoteParticipant.getSid() + "]");
        View view = getView();
        // Any participant state other than CONNECTED is reported as a disconnect. The view check
        // is repeated in the else branch, so a detached view gets neither callback.
        if (remoteParticipant.getState() == Participant.State.CONNECTED && view != null) {
            view.onPatientConnected();
        } else if (view != null) {
            view.onPatientDisconnected();
        }
    }

    public void notifyMedicConnected() {
        if (mOngoingCallRef != null) {
            // Writes true at the reference built in initialize, so the write goes to that call's
            // path only.
            mOngoingCallRef.setValue(true);
        }
    }

    public void notifyMedicDisconnected() {
        if (mOngoingCallRef != null) {
            // Deletes the node instead of writing false, so the path is absent whenever the medic
            // is not in the call.
            mOngoingCallRef.removeValue();
        }
    }

    public void setVideoCallController(VideoCallController controller) {
        mCallController = controller;
    }

    public void startVideoCall() {
        Timber.d("startVideoCall() called");
        View view = getView();
        // Passes this presenter as listener, so room and participant events from the controller
        // arrive in the callbacks above.
        if (mCallController != null && view != null) {
            mCallController.connectToRoom(view.getRoomName(), view.getAccessToken(), this);
        }
    }

    public void stopVideoCall() {
        Timber.d("stopVideoCall() called");
        if (mCallController != null) {
            mCallController.disconnectFromRoom();
        }
    }

    public void dispose() {
        Timber.d("dispose() called");
        if (mCallController != null) {
            mCallController.dispose();
            // Clearing the field makes later start or stop calls do nothing instead of acting on a
            // controller that has been released.
            mCallController = null;
        }
    }

    public void validateAbleToShareLink() {
        View view = getView();
        if (view != null) {
            // Shows the dialog only when invoices are disabled; when they are enabled the method
            // does nothing.
            if (!mPreferences.isInvoiceEnabled(false)) {
                view.showNoLinksAvailableDialog();
            }
        }
    }

    public interface View extends Presenter.View {

        void setSendInvoiceLinkEnabled(boolean enabled);

        void showNoLinksAvailableDialog();

        void onPatientConnected();

        void onVideoCallStarted();

        void onPatientDisconnected();

        void onVideoCallEnded();

        String getRoomName();

        String getAccessToken();

        String getPk();
    }
}
