/*
 * Drives a once-per-second mm:ss display on a TextView by running on a Handler and reposting
 * itself, stepping a second counter up or down by the direction. Alarms registered beforehand are
 * moved into a map keyed by second value, and each fires once when the counter reaches its key.
 * The loop stops when the counter reaches zero or below, or when the TextView is no longer
 * reachable; the end listener is called only in the first case.
 */
package com.norbebex.Help.presentation.util;

import android.os.Handler;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.SortedMap;
import java.util.TreeMap;

import timber.log.Timber;

public class TimerUtil implements Runnable {

    public static final long ONE_SECOND = 1000L;
    public static final int DIRECTION_DECREASE = -1;
    public static final int DIRECTION_INCREASE = 1;

    /**
     * Alarms collect here until the first run moves them into mSortedAlarms and empties this list;
     * alarms added after that stay here and are never checked.
     */
    private List<TimerAlarm> mAlarms = null;
    private SortedMap<Integer, TimerAlarm> mSortedAlarms = null;

    /**
     * Held weakly so the timer does not keep the view alive; once the view is collected, run does
     * nothing and stops reposting.
     */
    private final WeakReference<TextView> mViewRef;
    private final Handler mHandler;

    private OnTimerEndListener mListener;
    private int totalSeconds = 0;
    private int elapsedSeconds = 0;
    private int direction = DIRECTION_INCREASE;

    public TimerUtil(TextView textView, Handler handler) {
        mViewRef = new WeakReference<>(textView);
        mHandler = handler;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setTotalSeconds(int seconds) {
        Timber.d("setTotalSeconds() called with: totalSeconds = [" + seconds + "]");
        totalSeconds = seconds;
    }

    public void setOnTimerEndListener(OnTimerEndListener listener) {
        mListener = listener;
    }

    public int getElapsedSeconds() {
        return elapsedSeconds;
    }

    public void addTimerAlarm(TimerAlarm timerAlarm) {
        if (mAlarms == null) {
            mAlarms = new ArrayList<>(5);
        }
        mAlarms.add(timerAlarm);
    }

    @Override
    public void run() {
        if (mViewRef.get() != null) {
            sortTimerAlarmList();

            // The counter moves before it is shown, so starting at 90 and counting down, the first
            // tick shows 01:29; a counter of 125 shows 02:05.
            totalSeconds = totalSeconds + direction;
            elapsedSeconds++;
            int minutes = totalSeconds / 60;
            int seconds = totalSeconds % 60;
            String time = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
            mViewRef.get().setText(time);

            if (!mSortedAlarms.isEmpty()) {
                // Alarms match the counter value, not elapsedSeconds, and each is removed after it
                // fires.
                TimerAlarm timerAlarm = mSortedAlarms.get(totalSeconds);
                if (timerAlarm != null) {
                    timerAlarm.listener.onSecondsReached();
                    mSortedAlarms.remove(totalSeconds);
                    Timber.d("run: alarm triggered at [" + totalSeconds + "] seconds");
                }
            }

            // Counting down from 1 reaches 0 and stops. A negative counter also stops, since -1
            // gives 0 minutes and -1 seconds. Counting up from zero or above never ends here.
            if (minutes + seconds > 0) mHandler.postDelayed(this, ONE_SECOND);
            else {
                // Clearing the reference and the alarms makes any later run a no-op, and nulling
                // the listener makes it fire only once.
                mViewRef.clear();
                mSortedAlarms.clear();
                if (mListener != null) {
                    mListener.onTimerEnd();
                    mListener = null;
                }
            }
        }
    }

    private void sortTimerAlarmList() {
        if (mSortedAlarms == null) {
            mSortedAlarms = new TreeMap<>();

            if (mAlarms != null) {
                for (TimerAlarm timerAlarm : mAlarms) {
                    // put replaces any earlier alarm at the same second, so of two alarms sharing
                    // a value only the last one added fires.
                    mSortedAlarms.put(timerAlarm.seconds, timerAlarm);
                    Timber.d("sortTimerAlarmList: alarm added at [" + timerAlarm.seconds + "] seconds");
                }
                mAlarms.clear();
            }
        }
    }

    public interface OnTimerEndListener {
        void onTimerEnd();
    }

    public interface TimerAlarmListener {
        void onSecondsReached();
    }

    public static class TimerAlarm {
        private final TimerAlarmListener listener;
        private final int seconds;

        public TimerAlarm(int seconds, TimerAlarmListener listener) {
            this.seconds = seconds;
            this.listener = listener;
        }
    }
}
