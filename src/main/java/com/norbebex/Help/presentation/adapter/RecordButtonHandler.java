/*
 * Drives one button through recording and playback of a single audio file. A click in READY
 * creates the file and asks for audio focus; when focus is granted, recording starts and the state
 * moves to RECORDING. A click then stops recording, giving RECORDED. From RECORDED, a click asks
 * for focus again and plays the file (PLAYING), and playback ends on another click or on
 * completion. Recording and playback start only from the focus-gain path, and losing focus stops
 * either one. Every state change goes through setState, which notifies the listener.
 */
package com.norbebex.Help.presentation.adapter;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.view.View;

import com.norbebex.Help.presentation.util.EleonorFileProvider;

import java.io.File;
import java.io.IOException;

import timber.log.Timber;

public class RecordButtonHandler implements View.OnClickListener, AudioManager.OnAudioFocusChangeListener {

    /**
     * The four states of the button's state machine, passed to RecordingStateChangedListener.
     */
    public static final int STATE_READY = 600;
    public static final int STATE_RECORDING = 601;
    public static final int STATE_RECORDED = 602;
    public static final int STATE_PLAYING = 603;

    private static final String TAG = "RecordButtonHandler";
    private final Object mFocusLock = new Object();
    private AudioManager mAudioManager;
    private AudioFocusRequest mFocusRequest;

    private int state = STATE_READY;
    private MediaRecorder mRecorder = null;
    private MediaPlayer mPlayer = null;
    private File mOutFile = null;
    private boolean playbackOnly;

    private RecordingStateChangedListener mListener;

    @Override
    public void onClick(View fab) {
        try {
            switch (state) {
                case STATE_READY:
                    // If creating the file throws IOException, the catch below logs it. If it
                    // returns null, no focus is requested and the state stays READY.
                    mOutFile = EleonorFileProvider.createAudioFile(fab.getContext());
                    if (mOutFile != null)
                        requestAudioFocus(fab.getContext());
                    break;
                case STATE_RECORDING:
                    stopRecording();
                    setState(STATE_RECORDED);
                    break;
                case STATE_RECORDED:
                    // Playback is attempted only when the file still exists on disk, so a deleted
                    // recording makes the click do nothing.
                    if (mOutFile != null && mOutFile.exists()) {
                        requestAudioFocus(fab.getContext());
                    }
                    break;
                case STATE_PLAYING:
                    stopPlaying();
                    setState(STATE_RECORDED);
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            Timber.e(e, "onClick: ");
        }

    }

    @Override
    public void onAudioFocusChange(int focus) {
        switch (focus) {
            case AudioManager.AUDIOFOCUS_GAIN:
                switch (state) {
                    case STATE_READY:
                        // startRecording leaves mRecorder null when prepare fails, so the state
                        // stays READY and the next click tries again.
                        startRecording();
                        if (mRecorder != null)
                            setState(STATE_RECORDING);
                        break;
                    case STATE_RECORDED:
                        startPlaying();
                        // A null player means preparing playback failed, so the state remains
                        // RECORDED.
                        if (mPlayer != null)
                            setState(STATE_PLAYING);
                        break;
                    default:
                        break;
                }
                break;

            case AudioManager.AUDIOFOCUS_LOSS:
                switch (state) {
                    case STATE_RECORDING:
                        stopRecording();
                        setState(STATE_RECORDED);
                        break;
                    case STATE_PLAYING:
                        stopPlaying();
                        setState(STATE_RECORDED);
                    default:
                        break;
                }
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                //Release because put on hold
                onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // Being asked to duck also stops recording or playback.
                onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
                break;
        }
    }

    public int getState() {
        return state;
    }

    /**
     * Public so callers can restore a state, for example RECORDED after setAudioFile. The listener
     * is told on every call, even when the value does not change.
     */
    public void setState(int state) {
        this.state = state;
        //notify
        if (mListener != null)
            mListener.onRecordingStateChanged(state);
    }

    public boolean isPlaybackOnly() {
        return playbackOnly;
    }

    public void setPlaybackOnly(boolean playbackOnly) {
        this.playbackOnly = playbackOnly;
    }

    /**
     * MediaRecorder needs the source set before the output format, the encoder after the format,
     * and prepare after both. mOutFile must already be set, which the READY click does.
     */
    private void startRecording() {
        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        mRecorder.setOutputFile(mOutFile.getAbsolutePath());
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

        try {
            mRecorder.prepare();
        } catch (IOException e) {
            Timber.e(e, "prepare() failed");
            // On failure the recorder is released and focus given back, so nothing is left held.
            mRecorder.release();
            mRecorder = null;
            abandonAudioFocus();
            return;
        }

        mRecorder.start();
    }

    /**
     * Requires an active recorder. stop() throws RuntimeException when no valid audio was
     * captured, for example when stopped right after starting; that is logged and the recorder is
     * still released.
     */
    public void stopRecording() {
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            Timber.e(e, "stop() failed");
        }
        mRecorder.release();
        mRecorder = null;
        abandonAudioFocus();
    }

    private void startPlaying() {
        mPlayer = new MediaPlayer();
        try {
            // On natural completion the player is released and the state returns to RECORDED, so
            // the next click replays the file.
            mPlayer.setOnCompletionListener(mediaPlayer -> {
                try {
                    stopPlaying();
                    setState(STATE_RECORDED);
                } catch (Exception e) {
                    Timber.e(e, "startPlaying: ");
                }

            });

            mPlayer.setOnErrorListener((mediaPlayer, what, extra) -> {
                Timber.d("onError() called with: mp = [" + mediaPlayer + "], what = [" + what + "], extra = [" + extra + "]");
                // Returning false makes MediaPlayer call the completion listener after an error,
                // which releases the player and resets the state.
                return false;
            });

            mPlayer.setDataSource(mOutFile.getAbsolutePath());
            mPlayer.prepare();
            mPlayer.start();
        } catch (IOException e) {
            Timber.e(e, "prepare() failed");
            mPlayer.release();
            mPlayer = null;
            abandonAudioFocus();
        }
    }

    /**
     * Requires an active player. release() frees it without a separate stop, and focus is then
     * given back.
     */
    public void stopPlaying() {
        mPlayer.release();
        mPlayer = null;
        abandonAudioFocus();
    }

    public File getAudioFile() {
        return mOutFile;
    }

    /**
     * Lets a caller attach an existing recording. A click plays it only while the state is
     * STATE_RECORDED.
     */
    public void setAudioFile(File outFile) {
        this.mOutFile = outFile;
    }

    /**
     * Deletes the file on disk but keeps the reference, so a later play click finds it missing and
     * does nothing.
     */
    public void removeAudioFile() {
        if (mOutFile != null && mOutFile.exists()) {
            boolean result = mOutFile.delete();
            Timber.d("removeAudioFile: file deleted ? [" + result + "]");
        }
    }

    /**
     * On API 26 and later the AudioFocusRequest is kept in mFocusRequest, because abandoning focus
     * needs the same object. Older versions use the listener-based call. Delayed gain is refused,
     * so the result is either granted or failed. A grant starts work right away through
     * onAudioFocusChange, based on the current state.
     */
    private void requestAudioFocus(Context cx) {
        mAudioManager = (AudioManager) cx.getSystemService(Context.AUDIO_SERVICE);
        int result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes mAttrs = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();

            mFocusRequest =
                    new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                            .setAudioAttributes(mAttrs)
                            .setAcceptsDelayedFocusGain(false)
                            .setWillPauseWhenDucked(true)
                            .setOnAudioFocusChangeListener(this)
                            .build();
            result = mAudioManager.requestAudioFocus(mFocusRequest);

        } else {

            result = mAudioManager.requestAudioFocus(this,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
        // This lock is taken only here, around the immediate grant callback.
        synchronized (mFocusLock) {
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED)
                onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        }
        Timber.d("requestAudioFocus() returned: " + result);
    }

    /**
     * Requires an earlier requestAudioFocus call, because mAudioManager and mFocusRequest are set
     * only there.
     */
    private void abandonAudioFocus() {
        int result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            result = mAudioManager.abandonAudioFocusRequest(mFocusRequest);
        } else {
            result = mAudioManager.abandonAudioFocus(this);
        }
        Timber.d("abandonAudioFocus() returned: " + result);
    }

    /**
     * The current state is pushed at once so a new listener can sync its UI without waiting for
     * the next change.
     */
    public void setRecordingStateChangedListener(RecordingStateChangedListener classListener) {
        mListener = classListener;
        if (mListener != null)
            mListener.onRecordingStateChanged(state);
    }

    /**
     * Receives one of the STATE_ constants on each state change and when registered.
     */
    public interface RecordingStateChangedListener {
        void onRecordingStateChanged(int state);
    }
}
