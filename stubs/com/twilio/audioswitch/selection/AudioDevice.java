// Stand-in for com.twilio.audioswitch.selection.AudioDevice (Twilio AudioSwitch 0.x): the kinds of audio
// output a call can use.
package com.twilio.audioswitch.selection;

/**
 * Devices are equal only when they share subclass and name; only BluetoothHeadset takes its name
 * from the caller.
 */
public abstract class AudioDevice {
    private final String name;

    AudioDevice(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((AudioDevice) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode() * 31 + name.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(name=" + name + ")";
    }

    public static final class BluetoothHeadset extends AudioDevice {
        public BluetoothHeadset(String name) {
            super(name);
        }
    }

    public static final class WiredHeadset extends AudioDevice {
        public WiredHeadset() {
            super("Wired Headset");
        }
    }

    public static final class Earpiece extends AudioDevice {
        public Earpiece() {
            super("Earpiece");
        }
    }

    public static final class Speakerphone extends AudioDevice {
        public Speakerphone() {
            super("Speakerphone");
        }
    }
}
