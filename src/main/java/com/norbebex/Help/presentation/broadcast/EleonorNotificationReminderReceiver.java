/*
 * Handles a scheduled broadcast and posts the Notification carried in the intent, but only once
 * the app's last recorded start is at least one week old. The last start time comes from
 * PreferenceUtils, backed by the default shared preferences. The intent supplies the notification
 * under NOTIFICATION and its id under NOTIFICATION_ID. Any exception is logged and swallowed.
 */
package com.norbebex.Help.presentation.broadcast;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.norbebex.Help.presentation.util.PreferenceUtils;

import org.joda.time.DateTime;

import timber.log.Timber;

public class EleonorNotificationReminderReceiver extends BroadcastReceiver {

    public static final String NOTIFICATION_ID = "notification_id";
    public static final String NOTIFICATION = "notification";
    /**
     * Id used when the intent carries no NOTIFICATION_ID extra.
     */
    public static final int DEFAULT_NOTIFICATION_ID = 401;
    private static final String TAG = "EleonorNotificationReminderReceiver";

    @Override
    public void onReceive(Context context,
                          Intent intent) {
        try {
            Timber.d("onReceive: called!");
            PreferenceUtils utils = new PreferenceUtils(PreferenceManager.getDefaultSharedPreferences(context));
            // The current time is the value handed to getLastAppStart; if that value comes back,
            // the one-week test below fails and nothing is shown.
            DateTime lastStart = new DateTime(utils.getLastAppStart(DateTime.now().getMillis()));
            Timber.d("onReceive: lastStart was:" + lastStart);
            // Example: with a last start at noon on day 0, the notification is allowed from noon
            // on day 7 onward; because the test uses <=, exactly seven days is enough.
            if (lastStart.plusWeeks(1).getMillis() <= DateTime.now().getMillis()) {
                Timber.d("onReceive: Showing notification");
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                Notification notification = intent.getParcelableExtra(NOTIFICATION);
                int id = intent.getIntExtra(NOTIFICATION_ID, DEFAULT_NOTIFICATION_ID);
                // If the extra is missing or the service is unavailable, nothing is posted and no
                // error is raised.
                if (notificationManager != null && notification != null) {
                    notificationManager.notify(id, notification);
                }
            }
        } catch (Exception e) {
            Timber.e(e, "onReceive: ");
        }
    }
}
