// Stand-in for com.twilio.video.Room (Twilio Video): a room served inside this process. Connections with the
// same room name meet there: each sees the others as RemoteParticipants with their published tracks. All
// callbacks run on the main Looper. No media flows.
package com.twilio.video;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Room {
    public enum State {
        CONNECTING,
        CONNECTED,
        RECONNECTING,
        DISCONNECTED
    }

    public interface Listener {
        void onConnected(Room room);

        void onConnectFailure(Room room, TwilioException twilioException);

        /**
         * Never called in this stub, and neither are onReconnected or the recording callbacks,
         * whereas Twilio Video calls them on network loss and on recording changes.
         */
        void onReconnecting(Room room, TwilioException twilioException);

        void onReconnected(Room room);

        void onDisconnected(Room room, TwilioException twilioException);

        void onParticipantConnected(Room room, RemoteParticipant remoteParticipant);

        void onParticipantDisconnected(Room room, RemoteParticipant remoteParticipant);

        void onRecordingStarted(Room room);

        void onRecordingStopped(Room room);
    }

    /** The open rooms of this process by name, each with its connections in joining order. */
    private static final Map<String, List<Room>> ROOMS = new HashMap<>();

    private final ConnectOptions options;
    private final Listener listener;
    private final String participantSid = sid("PA");
    private String sid = "";
    private volatile State state = State.CONNECTING;
    private final Map<String, RemoteParticipant> remoteParticipants = new LinkedHashMap<>();

    Room(ConnectOptions options, Listener listener) {
        this.options = options;
        this.listener = listener;
    }

    private static String sid(String prefix) {
        return prefix + UUID.randomUUID().toString().replace("-", "");
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    void connect() {
        post(() -> {
            if (state == State.DISCONNECTED) return;
            // Only a null or empty token fails here; Twilio Video also rejects malformed, expired
            // or wrongly signed tokens.
            if (options.accessToken == null || options.accessToken.isEmpty()) {
                state = State.DISCONNECTED;
                listener.onConnectFailure(this, new TwilioException(TwilioException.ACCESS_TOKEN_INVALID_EXCEPTION, "Invalid Access Token"));
                return;
            }
            List<Room> others;
            synchronized (ROOMS) {
                List<Room> list = ROOMS.get(options.roomName);
                if (list == null) ROOMS.put(options.roomName, list = new ArrayList<>());
                others = new ArrayList<>(list);
                sid = others.isEmpty() ? sid("RM") : others.get(0).sid;
                list.add(this);
            }
            for (Room other : others) remoteParticipants.put(other.participantSid, other.asRemote());
            state = State.CONNECTED;
            listener.onConnected(this);
            for (RemoteParticipant p : new ArrayList<>(remoteParticipants.values())) publish(p);
            for (Room other : others) other.join(asRemote());
        });
    }

    private RemoteParticipant asRemote() {
        // In this stub the identity is built from the participant SID; Twilio Video takes it from
        // the access token.
        RemoteParticipant p = new RemoteParticipant(participantSid, "participant-" + participantSid.substring(2, 10));
        for (LocalAudioTrack t : options.audioTracks) p.audioPublications.add(new RemoteAudioTrackPublication(sid("MT"), t.getName()));
        for (LocalVideoTrack t : options.videoTracks) p.videoPublications.add(new RemoteVideoTrackPublication(sid("MT"), t.getName()));
        return p;
    }

    private void join(RemoteParticipant p) {
        if (state != State.CONNECTED) return;
        remoteParticipants.put(p.getSid(), p);
        listener.onParticipantConnected(this, p);
        publish(p);
    }

    /** Announces the participant's tracks to the listener it was given, subscribing when automatic. */
    private void publish(RemoteParticipant p) {
        RemoteParticipant.Listener l = p.listener;
        if (l == null) return;
        for (RemoteAudioTrackPublication pub : p.audioPublications) {
            l.onAudioTrackPublished(p, pub);
            if (options.automaticSubscription) {
                pub.track = new RemoteAudioTrack(pub.getTrackName());
                l.onAudioTrackSubscribed(p, pub, pub.track);
            }
        }
        for (RemoteVideoTrackPublication pub : p.videoPublications) {
            l.onVideoTrackPublished(p, pub);
            if (options.automaticSubscription) {
                // Subscription completes at once here, and the track never carries frames.
                pub.track = new RemoteVideoTrack(pub.getTrackName());
                l.onVideoTrackSubscribed(p, pub, pub.track);
            }
        }
    }

    private void leave(String participantSid) {
        RemoteParticipant p = remoteParticipants.remove(participantSid);
        if (p == null) return;
        p.state = Participant.State.DISCONNECTED;
        RemoteParticipant.Listener l = p.listener;
        if (l != null) {
            for (RemoteAudioTrackPublication pub : p.audioPublications) {
                if (pub.track != null) l.onAudioTrackUnsubscribed(p, pub, pub.track);
                l.onAudioTrackUnpublished(p, pub);
            }
            for (RemoteVideoTrackPublication pub : p.videoPublications) {
                if (pub.track != null) l.onVideoTrackUnsubscribed(p, pub, pub.track);
                l.onVideoTrackUnpublished(p, pub);
            }
        }
        listener.onParticipantDisconnected(this, p);
    }

    public void disconnect() {
        post(() -> {
            if (state == State.DISCONNECTED) return;
            List<Room> others;
            synchronized (ROOMS) {
                List<Room> list = ROOMS.get(options.roomName);
                if (list != null) list.remove(this);
                if (list != null && list.isEmpty()) ROOMS.remove(options.roomName);
                others = list == null ? new ArrayList<>() : new ArrayList<>(list);
            }
            boolean wasConnected = state == State.CONNECTED;
            state = State.DISCONNECTED;
            for (Room other : others) other.leave(participantSid);
            for (RemoteParticipant p : remoteParticipants.values()) p.state = Participant.State.DISCONNECTED;
            remoteParticipants.clear();
            if (wasConnected) listener.onDisconnected(this, null);
        });
    }

    public String getSid() {
        return sid;
    }

    public String getName() {
        return options.roomName;
    }

    public State getState() {
        return state;
    }

    public List<RemoteParticipant> getRemoteParticipants() {
        return new ArrayList<>(remoteParticipants.values());
    }
}
