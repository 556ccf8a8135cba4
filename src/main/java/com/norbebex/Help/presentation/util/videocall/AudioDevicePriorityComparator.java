/*
 * Ranks audio devices so that a descending sort puts a Bluetooth headset first, then a wired
 * headset, the speakerphone and the earpiece, with unknown kinds last.
 */
package com.norbebex.Help.presentation.util.videocall;

import com.twilio.audioswitch.selection.AudioDevice;

import java.util.Comparator;

public class AudioDevicePriorityComparator implements Comparator<AudioDevice> {

    @Override
    public int compare(AudioDevice o1, AudioDevice o2) {
        // The result is negated so that higher priority sorts first: Bluetooth (3) against
        // earpiece (0) gives Integer.compare = 1, negated to -1, which places Bluetooth ahead.
        return -Integer.compare(getDevicePriority(o1), getDevicePriority(o2));
    }

    public int getDevicePriority(AudioDevice audioDevice) {
        if (audioDevice instanceof AudioDevice.BluetoothHeadset) {
            return 3;
        }
        if (audioDevice instanceof AudioDevice.WiredHeadset) {
            return 2;
        }
        if (audioDevice instanceof AudioDevice.Speakerphone) {
            return 1;
        }
        if (audioDevice instanceof AudioDevice.Earpiece) {
            return 0;
        }
        return -1;
    }
}
