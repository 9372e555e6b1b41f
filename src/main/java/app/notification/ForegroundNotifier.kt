/*
 * Decides which notification, if any, should fill the foreground slot, and posts it.
 * getNotificationType puts the push setting ahead of pending cache entries, which count only when
 * AdGate is enabled. updateForeground turns that type into a NotificationHelper notification under
 * id 8001, through startForeground when given a Service and otherwise through the lazy manager. Id
 * 8002 carries the primary notification next to a type 1 foreground notification, and an
 * unbuildable notification stops CleanerService.
 */
package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.media3.common.util.g_2
import com.applovin.mediation.adapters.b_2
import com.lorvono.pro.easy.app.CleanerService
import com.lorvono.pro.easy.app.StringHelper
import com.lorvono.pro.easy.app.push.PushConfig
import com.lorvono.pro.easy.lib.utils.ContextHolder
import prefs.AdGate
import logging.Log2

/**
 * 前台服务通知调度
 */
object ForegroundNotifier {
    @JvmField
    val channelId = StringHelper.decodeString("", "")
    /**
     * Fetched on first use, so ContextHolder.context must already be usable when any method here
     * first reads it.
     */
    val manager by lazy {
        ContextHolder.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }
    @JvmField
    var lastNotifyTime: Long = 0L
    /**
     * 判断当前应该发哪类通知：
     * - 推送开关满足 → 1
     * - 缓存中有条目且 AdGate 开启 → 2
     * - 都不满足 → 0
     */
    fun getNotificationType(): Int {
        // The push setting wins outright: cache entries are only consulted when it returns false.
        val userEnabled = PushConfig.updateStatus()
        if (userEnabled) return 1
        if (AdGate.isEnabled()) {
            val unViewNotification = NotificationCache.Holder.getInstance()?.getSortedEntries()!!
            if (unViewNotification.isNotEmpty()) {
                return 2
            }
        }
        return 0
    }
    /**
     * 按当前通知类型刷新前台通知
     */
    @JvmStatic
    fun refreshForeground() {
        // No Service is passed, so updateForeground posts through manager.notify rather than
        // startForeground.
        val type = getNotificationType()
        if (type > 0) {
            updateForeground(null, type)
        } else {
            Log2.d(b_2.j("", "", Log2, "", ""))
        }
    }
    /**
     * 按类型启动前台通知；无可用通知时停止 CleanerService
     */
    fun updateForeground(service: Service?, type: Int) {
        Log2.d(g_2.p("", "", Log2).append(StringHelper.decodeString("", "")).append(service).toString())
        // Type 2 checks the cache again here; an empty cache, like any type other than 1 or 2,
        // yields null.
        val notifyValid = when (type) {
            1 -> NotificationHelper.createSecondaryNotification()
            2 -> {
                val unView = NotificationCache.Holder.getInstance()?.getSortedEntries()!!
                if (unView.isNotEmpty()) NotificationHelper.createPrimaryNotification() else null
            }
            else -> null
        }
        // With nothing to show, the service and its notification are both removed, and the 8002
        // handling below is skipped.
        if (notifyValid == null) {
            ContextHolder.context.stopService(Intent(ContextHolder.context, CleanerService::class.java))
            manager.cancel(8001)
            return
        }
        // Stays false when no Service was given or startForeground threw, in which case the same
        // notification is posted directly under 8001.
        var success = false
        if (service != null) {
            try {
                Log2.setTag(StringHelper.decodeString("", ""))
                Log2.d(StringHelper.decodeString("", ""))
                service.startForeground(8001, notifyValid)
                success = true
            } catch (e: Exception) {
                Log2.d(g_2.p("", "", Log2).append(StringHelper.decodeString("", "")).append(e).toString())
            }
        }
        if (!success) {
            manager.notify(8001, notifyValid)
        }
        // Type 1 keeps the primary notification out of 8001, so it goes separately under 8002
        // while entries are pending. For type 2 the primary already sits in 8001, so 8002 is
        // cancelled to avoid showing it twice.
        when (type) {
            1 -> {
                if (AdGate.isEnabled()) {
                    val unView = NotificationCache.Holder.getInstance()?.getSortedEntries()!!
                    if (unView.isNotEmpty()) {
                        val primary = NotificationHelper.createPrimaryNotification()
                        manager.notify(8002, primary)
                    }
                }
            }
            2 -> {
                manager.cancel(8002)
            }
        }
    }
    fun createNotificationChannel() {
        // Channels exist only from API 26, so older releases skip this entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = ContextHolder.context.getSystemService(NotificationManager::class.java)
            val channel = NotificationChannel(StringHelper.decodeString("", ""),
                StringHelper.decodeString("", ""),
                NotificationManager.IMPORTANCE_DEFAULT)
            channel.enableLights(false)
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            manager.createNotificationChannel(channel)
        }
    }
}
