// Stand-in for com.twilio.audioswitch.selection.AudioDeviceSelector (Twilio AudioSwitch 0.x): lists the audio
// outputs the AudioManager reports (wired headset, earpiece on phones, speakerphone), selects one by the
// library's default priority and routes the call audio to it while activated.
package com.twilio.audioswitch.selection;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Builds the device list once in start and selects its first entry; activate saves mode and
 * speakerphone state, then turns the speakerphone on only for Speakerphone. Unlike AudioSwitch, it
 * requests no audio focus, starts no Bluetooth SCO and never refreshes the list when headsets come
 * or go.
 */
public class AudioDeviceSelector {
    private final Context context;
    private final AudioManager audioManager;
    private Function2<? super List<? extends AudioDevice>, ? super AudioDevice, Unit> listener;
    private List<AudioDevice> available = new ArrayList<>();
    private AudioDevice selected;
    private boolean active;
    private int savedMode;
    private boolean savedSpeakerphone;

    public AudioDeviceSelector(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void start(Function2<? super List<? extends AudioDevice>, ? super AudioDevice, Unit> listener) {
        this.listener = listener;
        available = new ArrayList<>();
        if (audioManager.isBluetoothScoOn()) available.add(new AudioDevice.BluetoothHeadset("Bluetooth"));
        if (audioManager.isWiredHeadsetOn()) available.add(new AudioDevice.WiredHeadset());
        else if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) available.add(new AudioDevice.Earpiece());
        available.add(new AudioDevice.Speakerphone());
        // the library's own order: bluetooth, wired headset, earpiece, speakerphone
        selected = available.get(0);
        notifyListener();
    }

    public void stop() {
        deactivate();
        listener = null;
        available = new ArrayList<>();
        selected = null;
    }

    public void activate() {
        if (!active) {
            savedMode = audioManager.getMode();
            savedSpeakerphone = audioManager.isSpeakerphoneOn();
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            active = true;
        }
        route();
    }

    public void deactivate() {
        if (active) {
            audioManager.setSpeakerphoneOn(savedSpeakerphone);
            audioManager.setMode(savedMode);
            active = false;
        }
    }

    public void selectDevice(AudioDevice device) {
        if (device != null && available.contains(device) && !device.equals(selected)) {
            selected = device;
            route();
            notifyListener();
        }
    }

    public List<AudioDevice> getAvailableAudioDevices() {
        return new ArrayList<>(available);
    }

    public AudioDevice getSelectedAudioDevice() {
        return selected;
    }

    private void route() {
        if (active && selected != null) audioManager.setSpeakerphoneOn(selected instanceof AudioDevice.Speakerphone);
    }

    private void notifyListener() {
        if (listener != null) listener.invoke(new ArrayList<>(available), selected);
    }
}
