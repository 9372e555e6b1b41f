/*
 * Decides whether and when to show push notifications while the app is in the background, and
 * posts them. setup stores the Application, restores the rotating key list, attaches the lifecycle
 * observer and registers receivers whose events flow into handleEvent or triggerPush. Both paths
 * go through the runIfAllowed gate; then runScheduled walks RotatingList until one key posts, or
 * triggerPush posts a single key directly. postNotification applies per-key timing read from
 * stored JSON, shows the notification and schedules a delayed follow-up on the shared handler.
 * Timestamps kept in per-key and global preferences tie the interval checks together, and setup
 * must run before anything reads application.
 */
package com.lorvono.pro.easy.app.push

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.os.Message
import callback.AdClickListener
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ProcessLifecycleOwner
import com.jallazo.provider.AdProvider
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.ads.AdDisplayManager
import com.lorvono.pro.easy.app.ads.AdPlacements
import com.lorvono.pro.easy.app.feature.FuncConfigProvider
import com.lorvono.pro.easy.app.fc.flavor.VirusConfirm
import com.lorvono.pro.easy.lib.utils.AppUtils
import com.lorvono.pro.easy.lib.utils.StoragePermissionUtils
import com.lorvono.pro.got.seven.R
import org.json.JSONObject
import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import prefs.AdGate
import tb.b_2

object PushScheduler {
    val TAG = StringFogDecoder.decodeString("", "")
    /**
     * Set only by setup. postNotification and the lazy handler read it, so calling either before
     * setup throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application

    /**
     * runIfAllowed checks its inForeground flag first, so nothing is posted while the process is
     * in the foreground. setup attaches it to ProcessLifecycleOwner.
     */
    val processObserver = PushProcessObserver()
    // 按推送 key 管理延时消息
    val handler: Lazy<NotificationHandler> = lazy { NotificationHandler(application) }

    /**
     * Call this once, early, with the application. A second call would create and register every
     * receiver again, so each broadcast would be handled twice.
     */
    fun setup(app: Application) {
        application = app
        val blockedList = PushConfig.getGroupA()
        // 初始化 RotatingList
        RotatingList.updateItems(
            PushConfig.getPrefs().getString(StringFogDecoder.decodeString("", ""), "")!!,
            blockedList
        )
        // 注册生命周期观察器
        ProcessLifecycleOwner.get().lifecycle.addObserver(processObserver)

        // 注册广播接收器
        val actionReceiver = ActionReceiver(::handleEvent)
        // Broadcasts matching this filter reach handleEvent through ActionReceiver. Registering
        // with RECEIVER_NOT_EXPORTED keeps other apps' broadcasts from being delivered.
        val filter = IntentFilter(StringFogDecoder.decodeString("", "")).apply {
            addAction(StringFogDecoder.decodeString("", ""))
            addAction(StringFogDecoder.decodeString("", ""))
            addAction(StringFogDecoder.decodeString("", ""))
        }
        app.registerReceiver(actionReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        b_2.a.u(ActionReceiver.TAG)
        b_2.a.h(StringFogDecoder.decodeString("", ""))

        PushReceiver()
        // This instance handles the later and snooze actions declared on PushReceiver, under the
        // same not-exported registration.
        val pushReceiver = PushReceiver()
        val pushFilter = IntentFilter(PushReceiver.ACTION_LATER).apply {
            addAction(PushReceiver.ACTION_SNOOZE)
        }
        app.registerReceiver(pushReceiver, pushFilter, Context.RECEIVER_NOT_EXPORTED)

        // Broadcasts from this receiver go straight to triggerPush. They skip the rotation but
        // still pass the runIfAllowed gate.
        val packageReceiver = PackageChangeReceiver(::triggerPush)
        val packageFilter = IntentFilter(StringFogDecoder.decodeString("", "")).apply {
            addAction(StringFogDecoder.decodeString("", ""))
            addAction(StringFogDecoder.decodeString("", ""))
            // An IntentFilter that declares a data scheme only matches intents whose data URI has
            // that scheme, so without this line these broadcasts would not match.
            addDataScheme(StringFogDecoder.decodeString("", ""))
        }
        app.registerReceiver(packageReceiver, packageFilter, Context.RECEIVER_NOT_EXPORTED)

        // Ad-click events share handleEvent with ActionReceiver, so both sources follow the same
        // dispatch.
        AdClickPush.pushCallback = AdClickListener(::handleEvent)
    }

    /**
     * Dispatch depends on PushEvent constant order. Reordering the enum changes which path each
     * event takes, and any ordinal above 3 throws.
     */
    private fun handleEvent(event: PushEvent) {
        b_2.a.u(TAG)
        b_2.a.h(StringFogDecoder.decodeString("", "")
                .plus(event).plus(StringFogDecoder.decodeString("", ""))
                .plus(processObserver.inForeground))
        // 按事件的枚举序号分发
        when (event.ordinal) {
            // Ordinals 0, 1 and 3 run the rotation, which passes the event's source on to
            // postNotification. Ordinal 2 posts one fixed key instead.
            0, 1, 3 -> runIfAllowed { runScheduled(event) }
            2 -> triggerPush(StringFogDecoder.decodeString("", ""))
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Posts exactly one named key, passing it as both key and source, once the gate allows. The
     * Boolean result of postNotification is ignored here.
     */
    private fun triggerPush(key: String) {
        b_2.a.u(TAG)
        b_2.a.h(StringFogDecoder.decodeString("", "").plus(key))
        runIfAllowed { postNotification(key, key) }
    }

    /**
     * Checks run in order and the first failing one only logs: foreground, storage permission,
     * daily-style count limit, then the protection period. The action runs only when all four
     * pass.
     */
    private fun runIfAllowed(action: () -> Unit) {
        when {
            processObserver.inForeground -> {
                b_2.a.u(TAG)
                b_2.a.h(StringFogDecoder.decodeString("", ""))
            }
            !StoragePermissionUtils.hasStoragePermission() -> {
                b_2.a.u(TAG)
                b_2.a.c(StringFogDecoder.decodeString("", ""))
            }
            // checkLimit receives the stored maximum, which is 8 when nothing is saved. When it
            // returns false, the action is skipped.
            !AppUtils.checkLimit(PushConfig.getPrefs().getInt(PushConfig.maxCount, 8), StringFogDecoder.decodeString("", "")) -> {
                b_2.a.u(TAG)
                b_2.a.c(StringFogDecoder.decodeString("", ""))
            }
            else -> {
                // 首次启动后的保护期内不推送
                val firstLaunchTime = AdGate.getFirstLaunchTime()
                // The value under PushConfig.lastShown is read as seconds. For example, 600
                // becomes 600,000 ms, so with a first launch 5 minutes ago, 300,000 < 600,000 and
                // the action is blocked. The default 0 means there is no protection period.
                val protectPeriod = TimeUnit.SECONDS.toMillis(PushConfig.getPrefs().getLong(PushConfig.lastShown, 0L))
                if (System.currentTimeMillis() - firstLaunchTime < protectPeriod) {
                    b_2.a.u(TAG)
                    b_2.a.c(StringFogDecoder.decodeString("", "").plus(PushConfig.describeTimings()))
                } else {
                    action()
                }
            }
        }
    }

    /**
     * 取消队列中的指定消息
     */
    fun cancel(key: String) {
        // The same code from PushConfig2.codeFor is used as the handler message what and as the
        // notification id in postNotification. Removing it therefore drops only the pending
        // follow-up for this key.
        val messageId = PushConfig2.codeFor(key)
        handler.value.removeMessages(messageId)
        b_2.a.u(TAG)
        b_2.a.h(StringFogDecoder.decodeString("", "").plus(key).plus(',')
                .plus(messageId))
    }

    // 距上次展示是否仍在全局间隔内
    private fun isInGlobalInterval(key: String): Boolean {
        // Keys in PushConfig2.groupA are never held back by the global interval.
        val inInterval = if (!PushConfig2.groupA.contains(key)) {
            val shortInterval = AppUtils.useShortInterval()
            val intervalKey = if (shortInterval) PushConfig.minInterval else PushConfig.maxInterval
            // With no stored value, the short interval is 1200 s and the long one 3600 s. For
            // example, in long mode with the last global post 50 minutes ago, 3,000,000 ms <
            // 3,600,000 ms, so the key is held back.
            val defaultSeconds = if (shortInterval) 1200L else 3600L
            val interval = TimeUnit.SECONDS.toMillis(PushConfig.getPrefs().getLong(intervalKey, defaultSeconds))
            // This is the global timestamp. postNotification writes it only for keys outside
            // groupB, so groupB posts never start this interval.
            val lastShownTime = PushConfig.getPrefs().getLong(PushConfig.lastPushTime, 0L)
            System.currentTimeMillis() - lastShownTime < interval
        } else {
            false
        }
        // A log is written only when the key is held back. The returned value is the same either
        // way.
        if (inInterval) {
            val label = if (AppUtils.useShortInterval()) {
                StringFogDecoder.decodeString("", "")
            } else {
                StringFogDecoder.decodeString("", "")
            }
            val message = StringBuilder(label).append(StringFogDecoder.decodeString("", ""))
                .append(PushConfig.describeTimings())
            b_2.a.u(TAG)
            b_2.a.c(message.toString())
        }
        return inInterval
    }

    /**
     * Builds a diagnostic text from four durations: time since the last report, the minimum
     * interval, time since the last show and the repeat interval. All inputs are in milliseconds.
     */
    private fun timeInfo(lastReportTime: Long, minInterval: Long, lastShownTime: Long, repeatedInterval: Long): String {
        val now = System.currentTimeMillis()
        return StringBuilder(StringFogDecoder.decodeString("", "")).apply {
            append(StringFogDecoder.decodeString("", ""), (now - lastReportTime).toDuration(DurationUnit.MILLISECONDS))
            append(StringFogDecoder.decodeString("", ""))
            append(StringFogDecoder.decodeString("", ""), minInterval.toDuration(DurationUnit.MILLISECONDS))
            append(StringFogDecoder.decodeString("", ""))
            append(StringFogDecoder.decodeString("", ""), (now - lastShownTime).toDuration(DurationUnit.MILLISECONDS))
            append(StringFogDecoder.decodeString("", ""))
            append(StringFogDecoder.decodeString("", ""), repeatedInterval.toDuration(DurationUnit.MILLISECONDS))
            append(StringFogDecoder.decodeString("", ""))
        }.toString()
    }

    // 按推送 key 选择通知图标
    private fun getNotificationIcon(key: String): Int = when (key) {
        // Branches are compared in order and the first equal string wins. Keys with no branch get
        // R.mipmap.a2.
        StringFogDecoder.decodeString("", "") -> {
            VirusConfirm()
            R.drawable.hz
        }
        // These two keys take their icon from the FuncConfigProvider entry, so changing that
        // config also changes the notification icon.
        StringFogDecoder.decodeString("", "") -> FuncConfigProvider.getConfig(StringFogDecoder.decodeString("", "")).iconRes
        StringFogDecoder.decodeString("", "") -> FuncConfigProvider.getConfig(StringFogDecoder.decodeString("", "")).iconRes
        StringFogDecoder.decodeString("", "") -> R.drawable.il
        StringFogDecoder.decodeString("", "") -> R.drawable.i0
        StringFogDecoder.decodeString("", "") -> R.drawable.`in`
        StringFogDecoder.decodeString("", "") -> R.drawable.ik
        StringFogDecoder.decodeString("", "") -> R.drawable.i4
        StringFogDecoder.decodeString("", "") -> R.drawable.i5
        StringFogDecoder.decodeString("", "") -> R.drawable.hx
        StringFogDecoder.decodeString("", "") -> R.drawable.i1
        StringFogDecoder.decodeString("", "") -> R.drawable.i6
        StringFogDecoder.decodeString("", "") -> R.drawable.i0
        else -> R.mipmap.a2
    }

    /**
     * Returns true only when a notification was actually posted. It returns false when either
     * interval holds the key back or the key has no message, and in those cases no timestamps are
     * written.
     */
    fun postNotification(key: String, source: String): Boolean {
        val sharedPrefs = PushConfig.getPrefsFor(key)
        val storedJson = sharedPrefs.getString(StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""))!!
        // A blank stored value falls back to the built-in JSON string.
        val jsonString = if (storedJson.isBlank()) StringFogDecoder.decodeString("", "") else storedJson
        // If parsing fails, an empty JSONObject is used, so every optLong below returns its
        // default.
        val configJson = runCatching { JSONObject(jsonString) }.onFailure {
            b_2.a.u(StringFogDecoder.decodeString("", ""))
            b_2.a.e(it, StringFogDecoder.decodeString("", "").plus(jsonString))
        }.getOrElse { JSONObject() }
        // The defaults are 0 s for groupB keys, which means no wait, and 3600 s for the rest. For
        // example, a report 30 minutes ago gives 1,800,000 < 3,600,000, so the key is skipped.
        val minInterval = TimeUnit.SECONDS.toMillis(configJson.optLong(StringFogDecoder.decodeString("", ""), if (PushConfig2.groupB.contains(key)) 0L else 3600L))
        val repeatedInterval = TimeUnit.SECONDS.toMillis(configJson.optLong(StringFogDecoder.decodeString("", ""), if (PushConfig2.groupB.contains(key)) 0L else 3600L))
        // This value is read in seconds, converted to milliseconds and carried into PushEvent2. A
        // default of 0 leaves the follow-up delay non-positive, so no delayed message is
        // scheduled.
        val maxReports = TimeUnit.SECONDS.toMillis(configJson.optLong(StringFogDecoder.decodeString("", ""), 0L))
        // This is read from the per-key preferences and is not written anywhere in this method.
        val lastReportTime = sharedPrefs.getLong(StringFogDecoder.decodeString("", ""), 0L)
        // This per-key timestamp is refreshed at the end of a successful post. It drives the
        // repeat-interval check below.
        val lastShownTime = sharedPrefs.getLong(PushConfig.lastPushTime, 0L)

        when {
            // The minimum interval is checked before the repeat interval. If both would block,
            // only the first reason is logged.
            System.currentTimeMillis() - lastReportTime < minInterval -> {
                b_2.a.u(TAG)
                b_2.a.c(key + StringFogDecoder.decodeString("", "") + timeInfo(lastReportTime, minInterval, lastShownTime, repeatedInterval))
            }
            System.currentTimeMillis() - lastShownTime < repeatedInterval -> {
                b_2.a.u(TAG)
                b_2.a.c(key + StringFogDecoder.decodeString("", "") + timeInfo(lastReportTime, minInterval, lastShownTime, repeatedInterval))
            }
            else -> {
                b_2.a.u(TAG)
                b_2.a.h(StringFogDecoder.decodeString("", "").plus(key))
                val app = application
                // Each known key maps to a one-element list of title and content. An unknown key
                // yields an empty list, which makes the method return false before anything is
                // shown.
                val message = when (key) {
                    StringFogDecoder.decodeString("", "") -> {
                        VirusConfirm()
                        VirusConfirm()
                        listOf(PushInfoFactory.createPushInfo(app = app, titleRes = R.string.op, contentRes = R.string.oo))
                    }
                    StringFogDecoder.decodeString("", "") -> {
                        val config = FuncConfigProvider.getConfig(StringFogDecoder.decodeString("", ""))
                        listOf(PushInfoFactory.createPushInfo(app = app, titleRes = config.titleRes, contentRes = config.summaryRes))
                    }
                    StringFogDecoder.decodeString("", "") -> {
                        val config = FuncConfigProvider.getConfig(StringFogDecoder.decodeString("", ""))
                        listOf(PushInfoFactory.createPushInfo(app = app, titleRes = config.titleRes, contentRes = config.summaryRes))
                    }
                    StringFogDecoder.decodeString("", "") -> {
                        PushConfig.getPrefs().getString(StringFogDecoder.decodeString("", ""), "")!!
                        listOf(
                            PushMessage(
                                app.getString(R.string.oi),
                                app.getString(R.string.bx)
                            )
                        )
                    }
                    StringFogDecoder.decodeString("", "") -> listOf(PushInfoFactory.createPushInfo(app = app, titleRes = R.string.om, contentRes = R.string.bx))
                    StringFogDecoder.decodeString("", "") -> listOf(PushInfoFactory.createPushInfo(app = app, titleRes = R.string.oj, contentRes = R.string.bx))
                    StringFogDecoder.decodeString("", "") -> {
                        PushConfig.getPrefs().getString(StringFogDecoder.decodeString("", ""), "")!!
                        listOf(
                            PushMessage(
                                app.getString(R.string.ok),
                                app.getString(R.string.bx)
                            )
                        )
                    }
                    StringFogDecoder.decodeString("", "") -> listOf(
                        PushMessage(
                            app.getString(R.string.oh),
                            app.getString(R.string.bx)
                        )
                    )
                    StringFogDecoder.decodeString("", "") -> listOf(
                        PushMessage(
                            app.getString(R.string.of),
                            app.getString(R.string.bx)
                        )
                    )
                    StringFogDecoder.decodeString("", "") -> listOf(
                        PushMessage(
                            app.getString(R.string.og),
                            app.getString(R.string.bx)
                        )
                    )
                    StringFogDecoder.decodeString("", "") -> listOf(PushInfoFactory.createPushInfo(app = app, titleRes = R.string.on, contentRes = R.string.oe))
                    StringFogDecoder.decodeString("", "") -> listOf(
                        PushMessage(
                            app.getString(R.string.ol),
                            app.getString(R.string.bx)
                        )
                    )
                    StringFogDecoder.decodeString("", "") -> listOf(PushInfoFactory.createPushInfo(app = app, titleRes = R.string.om, contentRes = R.string.bx))
                    else -> emptyList()
                }
                val icon = getNotificationIcon(key)
                if (message.isEmpty()) {
                    b_2.a.u(TAG)
                    b_2.a.c(StringFogDecoder.decodeString("", "").plus(key).plus(StringFogDecoder.decodeString("", "")))
                    return false
                }

                // Only the first message is used, even if a branch were to build more.
                val message1 = message.first()
                val notification = PushEvent2(key, maxReports, PushEvent2.EventDetails(icon, message1.title, message1.content), source)
                // Full-screen capability is passed to the builder and also chooses which of the
                // two labels the report event carries.
                val hasOverlayPermission = PushNotifier.canPostFullScreen()
                val context = application
                val notificationManager = NotificationManagerCompat.from(context)
                val channelId = PushNotifier.PUSH_CHANNEL_ID
                // 渠道不存在时先创建
                if (notificationManager.getNotificationChannelCompat(channelId) == null) {
                    val channel = NotificationChannelCompat.Builder(channelId, NotificationManagerCompat.IMPORTANCE_HIGH)
                        .setName(channelId)
                        .setShowBadge(false)
                        .build()
                    runCatching {
                        notificationManager.createNotificationChannel(channel)
                    }.onFailure {
                        b_2.a.u(StringFogDecoder.decodeString("", ""))
                        b_2.a.e(it, StringFogDecoder.decodeString("", ""))
                    }
                }

                // High priority matters on devices without notification channels, where importance
                // is taken from the notification itself.
                val notificationBuilder = PushNotifier.buildNotification(context, notification, PushNotifier.PUSH_CHANNEL_ID, source, hasOverlayPermission)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)

                // The id comes from the tag code, so a newer notification for the same tag
                // replaces the one already shown.
                PushNotifier.notifyCompat(application, PushConfig2.codeFor(notification.tag), notificationBuilder.build())
                // An open-placement ad is requested for the cache whenever a notification is
                // posted.
                AdDisplayManager.adManager.cache.ensureCachedAd(AdProvider(application, AdPlacements.OPEN))
                EventReporter.reportEvent(StringFogDecoder.decodeString("", ""), notification.tag, if (hasOverlayPermission) StringFogDecoder.decodeString("", "") else StringFogDecoder.decodeString("", ""), source)
                // Clearing before scheduling keeps at most one pending follow-up per code.
                handler.value.removeMessages(PushConfig2.codeFor(notification.tag))
                // A positive timestamp is used as the delay in milliseconds. The handler later
                // receives the message with this PushEvent2 as obj.
                if (notification.timestamp > 0) {
                    val pushMessage = android.os.Message.obtain()
                    pushMessage.what = PushConfig2.codeFor(notification.tag)
                    pushMessage.obj = notification
                    handler.value.sendMessageDelayed(pushMessage, notification.timestamp)
                }
                // The per-key show time is always updated. The global one is skipped for groupB
                // keys, so those posts do not delay other keys.
                PushConfig.getPrefsFor(key).edit().putLong(PushConfig.lastPushTime, System.currentTimeMillis()).apply()
                if (!PushConfig2.groupB.contains(key)) {
                    PushConfig.getPrefs().edit().putLong(PushConfig.lastPushTime, System.currentTimeMillis()).apply()
                }
                return true
            }
        }
        return false
    }

    /**
     * Tries keys in RotatingList order and stops at the first key that is held back by the global
     * interval or that posts successfully. A failed post moves on to the next key.
     */
    fun runScheduled(event: PushEvent) {
        for (key in RotatingList) {
            // 仍在全局间隔内时结束本轮
            if (isInGlobalInterval(key)) {
                return
            }
            // Indices wrap modulo the list size. For example, with position 5 and 3 items, current
            // is items[2]; position then becomes 6 and next is items[0].
            val currentMessage = RotatingList.items[RotatingList.position % RotatingList.items.size]
            // 移动到下一个消息
            RotatingList.position = RotatingList.position + 1
            // Incrementing past Int.MAX_VALUE wraps to a negative number. Resetting to 0 keeps the
            // modulo index from going negative.
            if (RotatingList.position < 0) RotatingList.position = 0
            val nextMessage = RotatingList.items[RotatingList.position % RotatingList.items.size]
            b_2.a.u(StringFogDecoder.decodeString("", ""))
            b_2.a.h(StringFogDecoder.decodeString("", "").plus(RotatingList.items[RotatingList.position % RotatingList.items.size]).plus(StringFogDecoder.decodeString("", ""))
                    .plus(currentMessage))

            // 保存下一个消息的标识
            PushConfig.getPrefs().edit().putString(StringFogDecoder.decodeString("", ""), nextMessage)
                .apply()

            // The advanced position is already saved before the post, so the rotation moves on
            // even when this key fails to post.
            if (postNotification(key, event.source)) {
                return
            }
        }
    }
}
