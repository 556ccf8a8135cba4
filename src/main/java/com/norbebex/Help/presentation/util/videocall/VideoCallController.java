/*
 * Runs one video call in a Twilio Video room for a host activity. It captures the front camera and
 * microphone into local tracks, shows the camera preview in the caller view, and renders each
 * subscribed remote video track in the callee view. connectToRoom sets up audio routing and local
 * media, then connects. Room events pass through VideoCallListener to the caller's
 * RoomEventListener, and each remote participant gets a CalleeMediaListener. The audio selector is
 * activated once the room reports CONNECTED and deactivated on disconnect or dispose, which also
 * releases the tracks and makes the instance refuse later connects.
 */
package com.norbebex.Help.presentation.util.videocall;

import androidx.appcompat.app.AppCompatActivity;

import com.twilio.audioswitch.selection.AudioDevice;
import com.twilio.audioswitch.selection.AudioDeviceSelector;
import com.twilio.video.ConnectOptions;
import com.twilio.video.LocalAudioTrack;
import com.twilio.video.LocalVideoTrack;
import com.twilio.video.RemoteAudioTrack;
import com.twilio.video.RemoteAudioTrackPublication;
import com.twilio.video.RemoteDataTrack;
import com.twilio.video.RemoteDataTrackPublication;
import com.twilio.video.RemoteParticipant;
import com.twilio.video.RemoteVideoTrack;
import com.twilio.video.RemoteVideoTrackPublication;
import com.twilio.video.Room;
import com.twilio.video.TwilioException;
import com.twilio.video.Video;
import com.twilio.video.VideoDimensions;
import com.twilio.video.VideoFormat;
import com.twilio.video.VideoTextureView;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import timber.log.Timber;

@SuppressWarnings("WeakerAccess")
public class VideoCallController {
    /**
     * These are the names under which the local camera and microphone tracks are created and
     * published to the room.
     */
    private static final String CAMERA_TRACK_NAME = "camera";
    private static final String MICROPHONE_TRACK_NAME = "microphone";

    /**
     * The host activity is the context for track creation, camera capture and connecting. dispose
     * clears it, and onDisconnected checks it for null to tell whether dispose has already run.
     */
    private AppCompatActivity mHostActivity;
    /**
     * Only dispose sets this flag. Once it is true, connectToRoom returns at once, so each
     * instance serves a single call.
     */
    private boolean mDisposed = false;
    /**
     * This holds the room returned by Video.connect. It is null before connecting and after
     * dispose, and disconnectFromRoom accepts both cases.
     */
    private Room room;

    private AudioDeviceSelector audioDeviceSelector;
    /**
     * The last device this class chose. selectAudioDeviceByPriority compares against it, so the
     * selector is told again only when the top-ranked device changes.
     */
    private AudioDevice selectedAudioDevice;
    /**
     * Orders device lists highest priority first when a device is picked.
     */
    private AudioDevicePriorityComparator deviceComparator;
    private LocalAudioTrack localAudioTrack;
    /**
     * The local preview target. dispose removes it as a sink from the local video track before
     * releasing that track.
     */
    private VideoTextureView mCallerView;
    /**
     * The capture format shared by every local video track created here, set once in the
     * constructor.
     */
    private VideoFormat videoFormat;
    /**
     * Created lazily on the first video track and reused by later ones until dispose drops it.
     */
    private CameraCapturerCompat cameraCapturer;
    private LocalVideoTrack localVideoTrack;
    /**
     * The target for remote video. CalleeMediaListener adds each subscribed remote video track to
     * it and removes the track again on unsubscribe.
     */
    private VideoTextureView mCalleeView;

    /**
     * Stores the views and builds the selector and comparator. No media is captured and no
     * connection is made until connectToRoom.
     */
    public VideoCallController(AppCompatActivity hostActivity,
                               VideoTextureView callerView,
                               VideoTextureView calleeView) {
        mHostActivity = hostActivity;
        mCallerView = callerView;
        mCalleeView = calleeView;
        // The selector is built from the application context rather than the activity, so it does
        // not hold the activity itself.
        audioDeviceSelector = new AudioDeviceSelector(hostActivity.getApplicationContext());
        deviceComparator = new AudioDevicePriorityComparator();
        obtainVideoFormat();
    }

    public void connectToRoom(String roomName, String accessToken, RoomEventListener roomEventListener) {
        // The access token is not written into the log message, only its slot.
        Timber.d("connectToRoom() called with: roomName = [" + roomName + "], accessToken = [], listener = [" + roomEventListener + "]");
        // After dispose the activity and views are null, so the call is dropped with an error log
        // instead of building media.
        if (mDisposed) {
            Timber.e("connectToRoom: this [" + getClass().getSimpleName() + "] is already disposed");
            return;
        }
        // Audio routing starts before any track exists or any connect runs, so device changes are
        // already followed while joining.
        setupAudioSwitch();
        setupLocalMedia();

        // Publishes exactly one local audio track and one local video track. Automatic
        // subscription means remote tracks reach CalleeMediaListener's subscribe callbacks without
        // further calls.
        ConnectOptions connectOptions = new ConnectOptions.Builder(accessToken)
                .roomName(roomName)
                .enableAutomaticSubscription(true)
                .audioTracks(Collections.singletonList(localAudioTrack))
                .videoTracks(Collections.singletonList(localVideoTrack))
                .build();
        // Connecting is asynchronous. The outcome arrives later as onConnected or onConnectFailure
        // on the listener that wraps the caller's RoomEventListener.
        room = Video.connect(mHostActivity, connectOptions, new VideoCallListener(roomEventListener));
    }

    /**
     * This only asks the room to leave. Tracks, audio routing and views stay until dispose, and
     * the result arrives through onDisconnected.
     */
    public void disconnectFromRoom() {
        Timber.d( "disconnectFromRoom() called");
        if (null != room) {
            room.disconnect();
        }
    }

    /**
     * Tears down in this order: deactivate the selector, stop device monitoring, release the
     * microphone track, detach the preview, release the camera track, then drop every reference
     * and mark the instance disposed. It does not call room.disconnect(); it only drops the room
     * reference.
     */
    public void dispose() {
        Timber.d( "dispose() called");
        setAudioFocus(false);
        disposeAudioSwitch();
        if (null != localAudioTrack) {
            localAudioTrack.release();
            localAudioTrack = null;
        }
        if (null != localVideoTrack) {
            // The preview sink is removed before release, so the caller view no longer gets frames
            // from the track being released.
            localVideoTrack.removeSink(mCallerView);
            localVideoTrack.release();
            localVideoTrack = null;
        }
        // The capturer is only dereferenced here. A later setup would build a new one, but the
        // disposed flag blocks that path.
        cameraCapturer = null;
        room = null;
        mHostActivity = null;
        mCallerView = null;
        mCalleeView = null;
        mDisposed = true;
    }

    /**
     * Each local track is created only when absent, so a repeated connect on the same instance
     * reuses the existing tracks. The preview is wired up only when a new video track is made.
     */
    private void setupLocalMedia() {
        Timber.d( "setupLocalMedia() called");
        if (null == localAudioTrack) {
            // The microphone track is created enabled.
            localAudioTrack = LocalAudioTrack.create(mHostActivity,
                    true,
                    MICROPHONE_TRACK_NAME);
        }
        if (null == localVideoTrack) {
            setupLocalVideoTrack();
            renderLocalVideoTrack();
        }
    }

    @SuppressWarnings("ConstantConditions")
    private void setupLocalVideoTrack() {
        Timber.d( "setupLocalVideoTrack() called");
        if (null == cameraCapturer) {
            // The capturer opens the camera whose id recoveryFrontCameraId returns, and it is
            // reused for any later video track.
            cameraCapturer = new CameraCapturerCompat(mHostActivity, CameraExtensionKt.recoveryFrontCameraId());
        }
        // The camera track starts enabled and captures in videoFormat, which is 1080p at 30 frames
        // per second.
        localVideoTrack = LocalVideoTrack.create(mHostActivity,
                true,
                cameraCapturer.getVideoCapturer(),
                videoFormat,
                CAMERA_TRACK_NAME);
    }

    /**
     * Needs both localVideoTrack and mCallerView to be non-null, so it runs only right after
     * setupLocalVideoTrack. Mirroring flips the preview horizontally.
     */
    private void renderLocalVideoTrack() {
        Timber.d( "renderLocalVideoTrack() called");
        mCallerView.setMirror(true);
        localVideoTrack.addSink(mCallerView);
    }

    private void obtainVideoFormat() {
        Timber.d( "obtainVideoFormat() called");
        // Requests 1080p dimensions at 30 frames per second for the local camera track.
        videoFormat = new VideoFormat(VideoDimensions.HD_1080P_VIDEO_DIMENSIONS, 30);
    }

    /**
     * true activates the selector so call audio goes through the chosen device, and false
     * deactivates it. It gets true when the room reports CONNECTED, and false on disconnect and in
     * dispose.
     */
    private void setAudioFocus(boolean setFocus) {
        Timber.d( "setAudioFocus() called with: setFocus = [" + setFocus + "]");
        if (setFocus) {
            audioDeviceSelector.activate();
        } else {
            audioDeviceSelector.deactivate();
        }
    }

    private void setupAudioSwitch() {
        Timber.d( "setupAudioSwitch() called");
        // The callback runs whenever the device list changes and picks again by priority, ignoring
        // the device the selector itself proposed. It returns Unit.INSTANCE because the listener
        // is a Kotlin function type.
        audioDeviceSelector.start((audioDevices, audioDevice) -> {
            selectAudioDeviceByPriority(audioDevices);
            return Unit.INSTANCE;
        });
        // Right after start the selector has already chosen a device. Only an earpiece choice is
        // re-ranked here, so a listed speakerphone wins over it (1 against 0). Any other first
        // choice is left to the change callback.
        List<AudioDevice> availableAudioDevices = audioDeviceSelector.getAvailableAudioDevices();
        // This local shadows the field of the same name and serves only the check below. The field
        // keeps the device this class last chose.
        AudioDevice selectedAudioDevice = audioDeviceSelector.getSelectedAudioDevice();
        Timber.d( "selected Audio Device is [" + (selectedAudioDevice != null ? selectedAudioDevice.getName() : "null") + "]");
        if (selectedAudioDevice instanceof AudioDevice.Earpiece) {
            selectAudioDeviceByPriority(availableAudioDevices);
        }
    }

    private void disposeAudioSwitch() {
        Timber.d( "disposeAudioSwitch() called");
        // Stops device monitoring, so the change callback registered in setupAudioSwitch no longer
        // runs.
        audioDeviceSelector.stop();
    }

    /**
     * Sorts the given list in place, highest priority first, and selects its head. Example:
     * [Earpiece, Speakerphone, WiredHeadset] sorts to [WiredHeadset, Speakerphone, Earpiece], so
     * the wired headset is chosen. The list must be non-empty, because get(0) throws on an empty
     * list, and it must allow sorting in place.
     */
    private void selectAudioDeviceByPriority(List<? extends AudioDevice> availableAudioDevices) {
        Collections.sort(availableAudioDevices, deviceComparator);
        AudioDevice audioDevice = availableAudioDevices.get(0);
        if (audioDevice != null) {
            // Reselection is skipped when the top device equals the one last chosen here, so
            // repeated change callbacks with the same best device do not reroute audio.
            if (!audioDevice.equals(selectedAudioDevice)) {
                selectedAudioDevice = audioDevice;
                audioDeviceSelector.selectDevice(audioDevice);
                Timber.d( "Active Audio Device changed to [" + audioDevice.getName() + "]");
            }
        }
    }
    
    /**
     * Callbacks for the UI: onRoomStateChanged after connect and after disconnect,
     * onParticipantConnectionChanged when a remote participant joins or leaves, and
     * onConnectFailure when joining fails.
     */
    public interface RoomEventListener {
        void onRoomStateChanged(Room room);
        void onParticipantConnectionChanged(Room room, RemoteParticipant remoteParticipant);
        void onConnectFailure();
    }

    @SuppressWarnings({"FieldCanBeLocal", "WeakerAccess"})
    private final class VideoCallListener implements Room.Listener {
        private final RoomEventListener listener;

        private VideoCallListener(RoomEventListener listener) {
            this.listener = listener;
        }

        @Override
        public void onConnected(Room room) {
            Timber.d( "onConnected() called with: room = [" + room + "]");
            // Participants already in the room need the same listener as later arrivals.
            for (RemoteParticipant remoteParticipant : room.getRemoteParticipants()) {
                remoteParticipant.setListener(new CalleeMediaListener());
            }
            // The state is checked before activating the selector, so audio focus is taken only
            // when the room reports CONNECTED.
            if (Room.State.CONNECTED == room.getState()) {
                Timber.d( "onConnected: room state = CONNECTED");
                setAudioFocus(true);
            }
            if (null != listener) {
                // The UI gets the same callback here as on disconnect and reads the state from the
                // room.
                listener.onRoomStateChanged(room);
            }
        }

        @Override
        public void onConnectFailure(Room room, TwilioException twilioException) {
            Timber.d( "onConnectFailure() called with: room = [" + room
                    + "], twilioException = [" + twilioException + "]");
            // The exception is only logged, and the UI callback carries no details of the failure.
            if (null != listener) {
                listener.onConnectFailure();
            }
        }

        // Reconnecting and reconnected are only logged, and the UI is not told about them.
        @Override
        public void onReconnecting(Room room, TwilioException twilioException) {
            Timber.d( "onReconnecting() called with: room = [" + room
                    + "], twilioException = [" + twilioException + "]");
        }

        @Override
        public void onReconnected(Room room) {
            Timber.d( "onReconnected() called with: room = [" + room + "]");
        }

        @Override
        public void onDisconnected(Room room, TwilioException twilioException) {
            Timber.d( "onDisconnected() called with: room = [" + room
                    + "], twilioException = [" + twilioException + "]");
            // After dispose the activity is null and the selector was already deactivated there,
            // so this skips a second deactivation.
            if (mHostActivity != null) {
                setAudioFocus(false);
            }
            if (null != listener) {
                listener.onRoomStateChanged(room);
            }
        }

        @Override
        public void onParticipantConnected(Room room, RemoteParticipant remoteParticipant) {
            Timber.d( "onParticipantConnected() called with: room = [" + room
                    + "], remoteParticipant = [" + remoteParticipant + "]");
            // Each participant who joins later gets its own media listener, so its video is
            // rendered once subscribed.
            remoteParticipant.setListener(new CalleeMediaListener());
            if (null != listener) {
                listener.onParticipantConnectionChanged(room, remoteParticipant);
            }

        }

        @Override
        public void onParticipantDisconnected(Room room, RemoteParticipant remoteParticipant) {
            Timber.d( "onParticipantDisconnected() called with: room = [" + room
                    + "], remoteParticipant = [" + remoteParticipant + "]");
            // A leave reuses the same UI callback as a join.
            if (null != listener) {
                listener.onParticipantConnectionChanged(room, remoteParticipant);
            }
        }

        // Recording start and stop events are only logged.
        @Override
        public void onRecordingStarted(Room room) {
            Timber.d( "onRecordingStarted() called with: room = [" + room + "]");
        }

        @Override
        public void onRecordingStopped(Room room) {
            Timber.d( "onRecordingStopped() called with: room = [" + room + "]");
        }
    }

    @SuppressWarnings("FieldCanBeLocal")
    private final class CalleeMediaListener implements RemoteParticipant.Listener {
        @Override
        public void onAudioTrackPublished(RemoteParticipant remoteParticipant,
                                          RemoteAudioTrackPublication remoteAudioTrackPublication) {
            Timber.d( "onAudioTrackPublished() called with: remoteParticipant = [" + remoteParticipant
                    + "], remoteAudioTrackPublication = [" + remoteAudioTrackPublication + "]");
        }

        @Override
        public void onAudioTrackUnpublished(RemoteParticipant remoteParticipant,
                                            RemoteAudioTrackPublication remoteAudioTrackPublication) {
            Timber.d( "onAudioTrackUnpublished() called with: remoteParticipant = ["
                    + remoteParticipant + "], remoteAudioTrackPublication = ["
                    + remoteAudioTrackPublication + "]");
        }

        @Override
        public void onAudioTrackSubscribed(RemoteParticipant remoteParticipant,
                                           RemoteAudioTrackPublication remoteAudioTrackPublication,
                                           RemoteAudioTrack remoteAudioTrack) {
            Timber.d( "onAudioTrackSubscribed() called with: remoteParticipant = ["
                    + remoteParticipant + "], remoteAudioTrackPublication = ["
                    + remoteAudioTrackPublication + "], remoteAudioTrack = ["
                    + remoteAudioTrack + "]");
        }

        @Override
        public void onAudioTrackSubscriptionFailed(RemoteParticipant remoteParticipant,
                                                   RemoteAudioTrackPublication remoteAudioTrackPublication,
                                                   TwilioException twilioException) {
            Timber.d( "onAudioTrackSubscriptionFailed() called with: remoteParticipant = ["
                    + remoteParticipant + "], remoteAudioTrackPublication = ["
                    + remoteAudioTrackPublication + "], twilioException = ["
                    + twilioException + "]");
        }

        @Override
        public void onAudioTrackUnsubscribed(RemoteParticipant remoteParticipant,
                                             RemoteAudioTrackPublication remoteAudioTrackPublication,
                                             RemoteAudioTrack remoteAudioTrack) {
            Timber.d( "onAudioTrackUnsubscribed() called with: remoteParticipant = ["
                    + remoteParticipant + "], remoteAudioTrackPublication = ["
                    + remoteAudioTrackPublication + "], remoteAudioTrack = ["
                    + remoteAudioTrack + "]");
        }

        @Override
        public void onVideoTrackPublished(RemoteParticipant remoteParticipant,
                                          RemoteVideoTrackPublication remoteVideoTrackPublication) {
            Timber.d( "onVideoTrackPublished() called with: remoteParticipant = ["
                    + remoteParticipant + "], remoteVideoTrackPublication = ["
                    + remoteVideoTrackPublication + "]");
        }

        @Override
        public void onVideoTrackUnpublished(RemoteParticipant remoteParticipant,
                                            RemoteVideoTrackPublication remoteVideoTrackPublication) {
            Timber.d( "onVideoTrackUnpublished() called with: remoteParticipant = ["
                    + remoteParticipant + "], remoteVideoTrackPublication = ["
                    + remoteVideoTrackPublication + "]");
        }

        @Override
        public void onVideoTrackSubscribed(RemoteParticipant remoteParticipant,
                                           RemoteVideoTrackPublication remoteVideoTrackPublication,
                                           RemoteVideoTrack remoteVideoTrack) {
            Timber.d( "onVideoTrackSubscribed() called with: remoteParticipant = ["
                    + remoteParticipant + "], remoteVideoTrackPublication = ["
                    + remoteVideoTrackPublication + "], remoteVideoTrack = ["
                    + remoteVideoTrack + "]");
            // A callback that arrives after dispose finds mCalleeView null and renders nothing.
            if (null != mCalleeView) {
                remoteVideoTrack.addSink(mCalleeView);
            }
        }

        @Override
        public void onVideoTrackSubscriptionFailed(RemoteParticipant remoteParticipant,
                                                   RemoteVideoTrackPublication remoteVideoTrackPublication,
                                                   TwilioException twilioException) {
            Timber.d( "onVideoTrackSubscriptionFailed() called with: remoteParticipant = ["
                    + remoteParticipant + "], remoteVideoTrackPublication = ["
                    + remoteVideoTrackPublication + "], twilioException = ["
                    + twilioException + "]");
        }

        @Override
        public void onVideoTrackUnsubscribed(RemoteParticipant remoteParticipant,
                                             RemoteVideoTrackPublication remoteVideoTrackPublication,
                                             RemoteVideoTrack remoteVideoTrack) {
            Timber.d( "onVideoTrackUnsubscribed() called with: remoteParticipant = ["
                    + remoteParticipant + "], remoteVideoTrackPublication = ["
                    + remoteVideoTrackPublication + "], remoteVideoTrack = ["
                    + remoteVideoTrack + "]");
            // Mirrors the subscribe path: the sink is removed only while the view still exists, so
            // a callback after dispose does nothing.
            if (null != mCalleeView) {
                remoteVideoTrack.removeSink(mCalleeView);
            }
        }

        @Override
        public void onDataTrackPublished(RemoteParticipant remoteParticipant,
                                         RemoteDataTrackPublication remoteDataTrackPublication) {
            Timber.d( "onDataTrackPublished() called with: remoteParticipant = ["
                    + remoteParticipant + "], remoteDataTrackPublication = ["
                    + remoteDataTrackPublication + "]");
        }

        @Override
        public void onDataTrackUnpublished(RemoteParticipant remoteParticipant,
                                           RemoteDataTrackPublication remoteDataTrackPublication) {
            Timber.d( "onDataTrackUnpublished() called with: remoteParticipant = ["
                    + remoteParticipant + "], remoteDataTrackPublication = ["
                    + remoteDataTrackPublication + "]");
        }

        @Override
        public void onDataTrackSubscribed(RemoteParticipant remoteParticipant,
                                          RemoteDataTrackPublication remoteDataTrackPublication,
                                          RemoteDataTrack remoteDataTrack) {
            Timber.d( "onDataTrackSubscribed() called with: remoteParticipant = ["
                    + remoteParticipant + "], remoteDataTrackPublication = ["
                    + remoteDataTrackPublication + "], remoteDataTrack = ["
                    + remoteDataTrack + "]");
        }

        @Override
        public void onDataTrackSubscriptionFailed(RemoteParticipant remoteParticipant,
                                                  RemoteDataTrackPublication remoteDataTrackPublication,
                                                  TwilioException twilioException) {
            Timber.d( "onDataTrackSubscriptionFailed() called with: remoteParticipant = ["
                    + remoteParticipant + "], remoteDataTrackPublication = ["
                    + remoteDataTrackPublication + "], twilioException = ["
                    + twilioException + "]");
        }

        @Override
        public void onDataTrackUnsubscribed(RemoteParticipant remoteParticipant,
                                            RemoteDataTrackPublication remoteDataTrackPublication,
                                            RemoteDataTrack remoteDataTrack) {
            Timber.d( "onDataTrackUnsubscribed() called with: remoteParticipant = ["
                    + remoteParticipant + "], remoteDataTrackPublication = ["
                    + remoteDataTrackPublication + "], remoteDataTrack = ["
                    + remoteDataTrack + "]");
        }

        /**
         * Enable and disable changes of remote tracks are only logged and do not alter the views.
         */
        @Override
        public void onAudioTrackEnabled(RemoteParticipant remoteParticipant,
                                        RemoteAudioTrackPublication remoteAudioTrackPublication) {
            Timber.d( "onAudioTrackEnabled() called with: remoteParticipant = ["
                    + remoteParticipant + "], remoteAudioTrackPublication = ["
                    + remoteAudioTrackPublication + "]");
        }

        @Override
        public void onAudioTrackDisabled(RemoteParticipant remoteParticipant,
                                         RemoteAudioTrackPublication remoteAudioTrackPublication) {
            Timber.d( "onAudioTrackDisabled() called with: remoteParticipant = ["
                    + remoteParticipant + "], remoteAudioTrackPublication = ["
                    + remoteAudioTrackPublication + "]");
        }

        @Override
        public void onVideoTrackEnabled(RemoteParticipant remoteParticipant,
                                        RemoteVideoTrackPublication remoteVideoTrackPublication) {
            Timber.d( "onVideoTrackEnabled() called with: remoteParticipant = ["
                    + remoteParticipant + "], remoteVideoTrackPublication = ["
                    + remoteVideoTrackPublication + "]");
        }

        @Override
        public void onVideoTrackDisabled(RemoteParticipant remoteParticipant,
                                         RemoteVideoTrackPublication remoteVideoTrackPublication) {
            Timber.d( "onVideoTrackDisabled() called with: remoteParticipant = ["
                    + remoteParticipant + "], remoteVideoTrackPublication = ["
                    + remoteVideoTrackPublication + "]");
        }
    }
}
