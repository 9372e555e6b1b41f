/*
 * Re-posts an already shown notification as a quiet, low-priority one on PushNotifier's push
 * channel. Messages handled on this main-looper handler carry the notification id in what and a
 * PushEvent2 in obj. handleMessage finds that id among active notifications and stops if it is
 * gone or if the channel or priority check matches. Otherwise it ensures the low-importance
 * channel exists, rebuilds the notification from the event, and passes it to
 * PushNotifier.notifyCompat under the same id.
 */
package com.lorvono.pro.easy.app.push

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.lorvono.pro.easy.app.StringFogDecoder

class NotificationHandler(context: Application) : Handler(Looper.getMainLooper()) {

    private val context = context

    override fun handleMessage(msg: Message) {
        val tag = msg.what
        // msg.obj must be a PushEvent2; any other object makes this cast throw on the main thread.
        val event = msg.obj as PushEvent2
        val notification =
            context.getSystemService(NotificationManager::class.java).activeNotifications.find { it.id == tag }
        if (notification == null) {
            tb.b_2.a.c(com.applovin.mediation.adapters.b_2.j("", "", tb.b_2.a, "", ""))
            return
        }
        var createChannel = false
        // From API 26 the check reads the posted notification's channel; older releases have no
        // channels, so the posted priority is compared instead.
        if (Build.VERSION.SDK_INT >= 26) {
            val channel = NotificationManagerCompat.from(context).getNotificationChannel(notification.notification.channelId)
            createChannel = channel != null && channel.id == StringFogDecoder.decodeString("", "")
        } else {
            if (notification.notification.priority != NotificationCompat.PRIORITY_LOW) {
                createChannel = true
            }
        }
        if (createChannel) {
            tb.b_2.a.c(com.applovin.mediation.adapters.b_2.j("", "", tb.b_2.a, "", ""))
            return
        }
        tb.b_2.a.h(androidx.media3.common.util.g_2.p("", "", tb.b_2.a).append(StringFogDecoder.decodeString("", "")).append(tag).append(')').toString())
        val manager = NotificationManagerCompat.from(context)
        val channelTag = PushNotifier.PUSH_CHANNEL_ID
        // Channels exist only from API 26, so below that requireChannel stays null and creation is
        // attempted, which the compat manager ignores on those releases.
        var requireChannel = if (Build.VERSION.SDK_INT >= 26) {
            manager.getNotificationChannel(channelTag)
        } else {
            null
        }
        if (requireChannel == null) {
            // The channel is named after its own id and created at IMPORTANCE_LOW with no badge,
            // vibration or sound.
            val channelBuilder = NotificationChannelCompat.Builder(channelTag, NotificationManagerCompat.IMPORTANCE_LOW).setImportance(NotificationManagerCompat.IMPORTANCE_LOW).setName(channelTag).setShowBadge(false).setVibrationEnabled(false).setSound(null, null)
            // Creation errors are caught, so the notification is still built and posted even if
            // the channel could not be made.
            try {
                manager.createNotificationChannel(channelBuilder.build())
            } catch (e: Throwable) {
                tb.b_2.a.e(e, com.applovin.mediation.adapters.b_2.j("", "", tb.b_2.a, "", ""))
            }
        }
        val builder = PushNotifier.buildNotification(context, event, PushNotifier.PUSH_CHANNEL_ID, event.channel, false)
        // Low priority and no vibration are what silence the notification before API 26, where
        // channel settings do not exist.
        builder.setPriority(NotificationCompat.PRIORITY_LOW)
        builder.setAutoCancel(true)
        builder.setVibrate(null)
        val mNotification: Notification = builder.build()
        PushNotifier.notifyCompat(context, tag, mNotification)
    }
}
