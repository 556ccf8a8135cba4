/*
 * Builds and posts the app's reward notifications. Creating the singleton also creates the needed
 * channel on API 26 and up, so the channel exists before either display method posts to it. Each
 * display method builds a tap intent that restarts at SplashActivity, carrying a type string and
 * the colleague's name as extras. It then posts under a fixed id, so a newer notification of the
 * same kind replaces the shown one.
 */
package com.norbebex.Help.presentation.util

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.norbebex.Help.R
import com.norbebex.Help.presentation.view.activity.SplashActivity
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Utils for creating notifications
 */
@Singleton
class NotificationUtils @Inject constructor(private val application: Application) {

    /**
     * Information to build a NotificationChannel
     */
    data class ChannelInfo(
        val id: String, val name: String, val description: String,
        val importance: Int = NotificationManager.IMPORTANCE_DEFAULT
    )

    /**
     * The channel list and both builders use this constant, which keeps the created channel and
     * the posting channel in step.
     */
    object ChannelId {
        const val MEDIC_REWARDS = "medic_rewards"
    }

    /** Notification IDs used */
    object NotificationId {
        /**
         * These are the notify ids: posting again with the same id replaces the notification of
         * that kind that is already shown.
         */
        const val COLLEAGE_REGISTRATION = 10101
        const val REWARD_APPLIED = 10102
    }

    /** List with notification channels needed */
    private val channels =
        if (Build.VERSION.SDK_INT < 26) emptyList() else listOf(
            ChannelInfo(
                id = ChannelId.MEDIC_REWARDS,
                name = application.getString(R.string.notification_channel_rewards_title),
                description = application.getString(
                    R.string.notification_channel_rewards_description
                ),
                importance = NotificationManager.IMPORTANCE_HIGH
            )
        )

    /**
     * Channels are created at construction, before any display method can post. Below API 26 the
     * list is empty and nothing runs.
     */
    init {
        channels.forEach { channelInfo -> createNotificationChannel(channelInfo) }
    }

    /**
     * Displays a notification indicating the registration of a colleague
     */
    fun displayColleagueRegistrationNotification(colleagueName: String) {
        val context = application

        // SplashActivity receives these as the intent extras "type" and "invitedName".
        val pendingIntent = defaultPendingIntent(NotificationId.COLLEAGE_REGISTRATION, "recommendRegister", Bundle().apply {
            putString("invitedName", colleagueName)
        })

        // The title is formatted with the colleague's name, and auto-cancel dismisses the
        // notification once it is tapped. PRIORITY_HIGH takes effect below API 26, where channel
        // importance does not exist.
        val notification = NotificationCompat.Builder(context, ChannelId.MEDIC_REWARDS)
            .setSmallIcon(R.mipmap.ic_stat_notify_firebase)
            .setContentTitle(
                context.getString(
                    R.string.rewards_notification_registration_title, colleagueName
                )
            )
            .setContentText(context.getString(R.string.rewards_notification_registration_content))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()

        NotificationManagerCompat.from(context)
            .notify(NotificationId.COLLEAGE_REGISTRATION, notification)
    }

    /**
     * Displays a notification indicating a reward has been applied
     */
    fun displayRewardAppliedNotification(colleagueName: String) {
        val context = application

        val pendingIntent = defaultPendingIntent(NotificationId.REWARD_APPLIED, "recommendContracted", Bundle().apply {
            putString("invitedName", colleagueName)
        })

        // The content is kept in a variable because it feeds both the collapsed text and
        // BigTextStyle, which shows the full text when expanded.
        val content = context.getString(R.string.rewards_notification_awarded_content)
        val notification = NotificationCompat.Builder(context, ChannelId.MEDIC_REWARDS)
            .setSmallIcon(R.mipmap.ic_stat_notify_firebase)
            .setContentTitle(context.getString(R.string.rewards_notification_awarded_title))
            .setContentText(content)
            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()

        NotificationManagerCompat.from(context)
            .notify(NotificationId.REWARD_APPLIED, notification)
    }

    private fun createNotificationChannel(channelInfo: ChannelInfo) {
        // The check is needed even though the channel list is empty below API 26, because
        // NotificationChannel exists only from API 26.
        if (Build.VERSION.SDK_INT < 26) return

        val nm = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(channelInfo.id, channelInfo.name, channelInfo.importance)
        channel.description = channelInfo.description

        nm.createNotificationChannel(channel)
    }

    /**
     * type and extras are optional; a null type or bundle adds no extras.
     */
    private fun defaultPendingIntent(requestCode: Int, type: String? = null, extras: Bundle? = null): PendingIntent {
        val context = application
        // NEW_TASK is required to start an activity from the application context. CLEAR_TASK
        // removes any existing task, so the app restarts at the splash screen.
        val intent = Intent(context, SplashActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The bundle is copied in first and type is added after it, so a "type" key inside the
        // bundle would be overwritten.
        extras?.let(intent::putExtras)
        type?.let { intent.putExtra("type", it) }
        // Extras don't make intents distinct, so the request code is the notification's id: each
        // notification shown keeps its own tap, and FLAG_UPDATE_CURRENT only refreshes the one a
        // newer notification of the same kind replaces. Android 12+ requires a mutability flag,
        // hence FLAG_IMMUTABLE.
        return PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
