/*
 * Notification listener that scans the active notifications on one background thread when it
 * connects and whenever a notification is posted. It removes clearable notifications from other
 * apps after copying them into the shared NotificationCache. Scans run only while
 * AdGate.isEnabled() returns true. onCreate registers a ReminderReceiver for four local broadcast
 * actions and creates the executor, while onDestroy drops the executor and unregisters the
 * receiver. Each removal is followed by a local update broadcast.
 */
package com.lorvono.pro.easy.app.fc.service

import android.app.Notification
import android.content.Intent
import android.content.IntentFilter
import android.os.SystemClock
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.text.TextUtils

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.applovin.mediation.adapters.b_2
import com.lorvono.pro.easy.app.StringHelper
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.easy.lib.utils.ContextHolder
import app.notification.NotificationCache
import app.notification.NotificationEntry
import app.receiver.ReminderReceiver
import prefs.AdGate
import prefs.Prefs

import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class NotificationCleanService : NotificationListenerService() {
    companion object {
        /**
         * Tag used for Logger calls in this service.
         */
        @JvmField
        val LOG_TAG: String = StringHelper.decodeString("", "")

        /**
         * LocalBroadcastManager delivers only to receivers registered in this app's process.
         */
        @JvmStatic
        fun sendUpdateBroadcast() {
            val intent = Intent(StringHelper.decodeString("", ""))
            LocalBroadcastManager.getInstance(ContextHolder.getContext()).sendBroadcast(intent)
        }

        @JvmStatic
        fun sendScanBroadcast() {
            val intent = Intent(StringHelper.decodeString("", ""))
            LocalBroadcastManager.getInstance(ContextHolder.getContext()).sendBroadcast(intent)
        }
    }

    private var executor: ExecutorService? = null
    private var notificationReceiver: ReminderReceiver? = null
    private var weakSelf: WeakReference<NotificationCleanService>? = null

    override fun onCreate() {
        val currentTimeMillis = System.currentTimeMillis()
        // elapsedRealtime counts milliseconds since boot, including deep sleep; for example, now =
        // 1,000,000 and elapsed = 400,000 give 600,000.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // wall-clock time at boot
        val bootTime = currentTimeMillis - elapsedRealtime
        val bootTimeText = bootTime.toString()
        b_2.w(b_2.l(currentTimeMillis, ' ', elapsedRealtime), ' ', bootTime, bootTimeText)
        super.onCreate()

        // The receiver gets only a weak reference, so it does not keep the service reachable.
        weakSelf = WeakReference(this)
        // Registers only when no receiver exists yet on this instance.
        if (notificationReceiver == null) {
            notificationReceiver = ReminderReceiver(weakSelf)

            val notificationFilter = IntentFilter()
            notificationFilter.addAction(StringHelper.decodeString("", ""))
            notificationFilter.addAction(StringHelper.decodeString("", ""))
            notificationFilter.addAction(StringHelper.decodeString("", ""))
            notificationFilter.addAction(StringHelper.decodeString("", ""))
            LocalBroadcastManager.getInstance(applicationContext)
                .registerReceiver(notificationReceiver!!, notificationFilter)
        }

        // With a single thread, scans run one after another and never walk the notification list
        // at the same time.
        executor = Executors.newSingleThreadExecutor()
    }

    override fun onDestroy() {
        b_2.u("com.lorvono.pro.easy.app.intent", "context", "com.lorvono.pro.easy.app", "index", 72000)
        super.onDestroy()
        // Once this is null, scanActiveNotifications submits nothing more.
        executor = null
        if (notificationReceiver != null) {
            LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(notificationReceiver!!)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        b_2.u("com.lorvono.pro.easy.app.intent", "context", "com.lorvono.pro.easy.app", "index", 72000)
        return super.onStartCommand(intent, flags, startId)
    }

    fun scanActiveNotifications() {
        // When the gate is off, no scan is queued and notifications stay untouched.
        if (!(AdGate.isEnabled())) return

        if (executor != null) {
            // The task resolves the service reference when it is built, not when it runs.
            executor!!.submit(NotificationScanTask(weakSelf))
        }
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
        Logger.debug(
            LOG_TAG,
            StringHelper.decodeString("", "")
        )

        scanActiveNotifications()
    }

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        // Each posted notification triggers a rescan of all active notifications, not only the new
        // one.
        scanActiveNotifications()
    }

    class NotificationScanTask(weakSelf: WeakReference<NotificationCleanService>?) :
        Runnable {
        /**
         * Null when the service has already been collected; run then finds no notifications and
         * returns.
         */
        private val service: NotificationCleanService? = weakSelf?.get()
        override fun run() {
            val activeNotifications: Array<StatusBarNotification>? = service?.activeNotifications
            // A null array and an empty array both end the scan right away.
            if (activeNotifications == null || activeNotifications.size == 0) {
                return
            }
            for (sbn in activeNotifications) {
                if (sbn == null) {
                    continue
                }
                if (!(TextUtils.isEmpty(sbn.packageName))) {
                    if (sbn.notification == null) {
                        continue
                    }
                    val flags: Int = sbn.notification.flags
                    // Notifications that cannot be cleared or are ongoing are left alone; each
                    // flag is a single bit, so masking and comparing tests just that bit.
                    if ((flags and Notification.FLAG_NO_CLEAR) == Notification.FLAG_NO_CLEAR) {
                        continue
                    }
                    if ((flags and Notification.FLAG_ONGOING_EVENT) == Notification.FLAG_ONGOING_EVENT) {
                        continue
                    }
                    // The whitelist preference is one string of package names. It is split with
                    // the decoded pattern, or with "#" when that decodes to empty, so "a.b#c.d"
                    // gives a.b and c.d. dropLastWhile removes trailing empty pieces, and the set
                    // is rebuilt for every notification.
                    val notificationCheckFilterText =
                        Prefs.getString(
                            "key_user_notification_whit_list",
                            null
                        )!!
                    if (HashSet<String>(
                            listOf<String>(
                                *(
                                        Regex(StringHelper.decodeString("", "").ifEmpty { "#" }).split(
                                            notificationCheckFilterText
                                        ).dropLastWhile { it.isEmpty() }.toTypedArray()
                                        )
                            )
                        )
                            .contains(sbn.packageName)
                    ) {
                        continue
                    }
                    // Never removes this app's own notifications.
                    if (ContextHolder.context.packageName == sbn.packageName) {
                        continue
                    }
                    val entry: NotificationEntry = NotificationEntry(sbn)
                    // Notifications with neither a title nor a text stay in place and are not
                    // cached.
                    if (TextUtils.isEmpty(entry.title) && TextUtils.isEmpty(entry.text)) {
                        continue
                    }
                    val notificationCache: NotificationCache =
                        NotificationCache.Holder.getInstance()!!
                    // Locking the cache makes the contains-then-add pair atomic against other code
                    // that locks the same instance. Duplicates are judged by NotificationEntry's
                    // equality.
                    synchronized(notificationCache) {
                        if (!(notificationCache.entries.contains(entry))) {
                            notificationCache.entries.add(entry)
                        }
                    }

                    // The notification is cancelled even when an equal entry was already cached,
                    // and one update broadcast goes out per removed notification.
                    service?.cancelNotification(sbn.key)
                    sendUpdateBroadcast()
                }
            }
        }
    }
}
