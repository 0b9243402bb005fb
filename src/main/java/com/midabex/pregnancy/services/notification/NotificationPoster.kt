/*
 * Posts and cancels the app's status-bar notifications, one per EventType. On construction it
 * registers two notification channels on API 26 and later. show asks NotificationFormatter for a
 * type's text, sound string, id and vibration pattern, picks a channel, builds the notification
 * and posts it with a tap action that opens MainActivity. cancel looks up the id through the same
 * getNotificationId call that show uses, so the two must agree for a type to be removed.
 */
package com.midabex.pregnancy.services.notification

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import com.midabex.pregnancy.MainActivity
import com.midabex.pregnancy.R
import com.midabex.pregnancy.db.model.EventType

class NotificationPoster(private val context: Context) {
    private val notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Channels exist only from Android O on. Re-creating a channel with an existing id registers
     * no second channel, so constructing this class more than once is allowed.
     */
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(createEventChannel())
            notificationManager.createNotificationChannel(createInProgressChannel())
        }
    }

    /**
     * Walks every EventType value; a type that has nothing posted is cancelled to no effect.
     */
    fun cancelAll() {
        for (eventType: EventType in EventType.values()) {
            cancel(eventType)
        }
    }

    /**
     * isDismissible is inverted into the ongoing flag: a non-dismissible notification is ongoing
     * and not auto-cancelled, while a dismissible one is auto-cancelled when tapped.
     */
    fun show(type: EventType, isDismissible: Boolean) {
        val notificationText = NotificationFormatter.instance.getNotificationText(context, type)
        val notificationSound = NotificationFormatter.instance.getNotificationSound(type)
        val notificationId = NotificationFormatter.instance.getNotificationId(type)
        val vibrationPattern = NotificationFormatter.instance.getVibrationPattern(type)

        // Only ANNIVERSARY goes to the default-importance event channel; every other type uses the
        // low-importance in-progress channel.
        val channelId = if (type === EventType.ANNIVERSARY) eventChannelId else inProgressChannelId
        val notificationBuilder = buildNotification(notificationText, channelId, !isDismissible, vibrationPattern)
        showNotification(notificationBuilder, notificationSound, notificationId)
    }


    fun cancel(notificationType: EventType) {
        notificationManager.cancel(NotificationFormatter.instance.getNotificationId(notificationType))
    }

    private fun buildNotification(text: String, channelId: String, isOngoing: Boolean, vibrationPattern: LongArray): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, channelId)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(text)
                .setColor(ContextCompat.getColor(context, R.color.primary))
                .setSmallIcon(R.drawable.ic_notifications)
                .setOngoing(isOngoing)
                .setAutoCancel(!isOngoing)
                .setVibrate(vibrationPattern)
    }

    /**
     * The sound string is parsed as a URI and becomes the data of the VIEW intent that opens
     * MainActivity. The task stack places MainActivity's declared parent stack beneath it, so Back
     * follows that hierarchy.
     */
    private fun showNotification(notificationBuilder: NotificationCompat.Builder, notificationSound: String, notificationId: Int) {
        val result = Intent(context, MainActivity::class.java)
        result.action = Intent.ACTION_VIEW
        result.data = Uri.parse(notificationSound)

        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addParentStack(MainActivity::class.java)
        stackBuilder.addNextIntent(result)

        // FLAG_UPDATE_CURRENT makes a matching existing PendingIntent take this intent's contents
        // instead of keeping its old ones.
        val resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
        notificationBuilder.setContentIntent(resultPendingIntent)

        val notification = notificationBuilder.build()

        result.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP

        notificationManager.notify(notificationId, notification)
    }

    @TargetApi(26)
    private fun createInProgressChannel(): NotificationChannel {
        return NotificationChannel(inProgressChannelId, context.getString(R.string.notification_channel_in_progress), NotificationManager.IMPORTANCE_LOW)
    }

    @TargetApi(26)
    private fun createEventChannel(): NotificationChannel {
        return NotificationChannel(eventChannelId, context.getString(R.string.notification_channel_event), NotificationManager.IMPORTANCE_DEFAULT)
    }

    /**
     * The system keeps channels by id, so changing these strings registers new channels and leaves
     * the old ones in the user's settings.
     */
    companion object {
        private var inProgressChannelId = "inProgress"
        private var eventChannelId = "event"
    }

}
