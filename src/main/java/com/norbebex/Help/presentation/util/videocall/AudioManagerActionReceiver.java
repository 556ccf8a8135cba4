/*
 * Switches the speakerphone in reaction to audio broadcasts: output becoming noisy or a headset
 * unplug turns it on, and a headset plug turns it off. The receiver does nothing when the audio
 * service is unavailable. Any other action is only logged.
 */
package com.norbebex.Help.presentation.util.videocall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import timber.log.Timber;

public class AudioManagerActionReceiver extends BroadcastReceiver {
    private static final String STATE = "state";
    private static final int STATE_PLUGGED = 1;
    private static final int STATE_UNPLUGGED = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return;
        }

        Timber.d("onReceive: action is [" + action + "]");
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(action)) {
            audioManager.setSpeakerphoneOn(true);
            Timber.d("onReceive: audio becoming noisy setSpeakerphoneOn() set to true");

        } else if (Intent.ACTION_HEADSET_PLUG.equals(action)){
            // A missing state extra counts as unplugged, so such a broadcast turns the
            // speakerphone on.
            int state = intent.getIntExtra(STATE, STATE_UNPLUGGED);
            switch (state) {
                case STATE_PLUGGED:
                    audioManager.setSpeakerphoneOn(false);
                    Timber.d("onReceive: headset state is [PLUGGED] setSpeakerphoneOn() set to false");
                    break;

                case STATE_UNPLUGGED:
                    // The speakerphone is switched only when it is off, so repeated unplug
                    // broadcasts cause no extra call or log.
                    if (!audioManager.isSpeakerphoneOn()) {
                        audioManager.setSpeakerphoneOn(true);
                        Timber.d("onReceive: headset state is [UNPLUGGED] setSpeakerphoneOn() set to true");
                    }
                    break;

                // Any state other than 1 or 0 is only logged, and the speakerphone is left as it
                // is.
                default:
                    Timber.e("onReceive: headset state is [UNKNOWN]");
            }
        }
    }
}
