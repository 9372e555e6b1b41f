/*
 * Turns a PushEvent2 into a notification: it fills collapsed, expanded and optional heads-up
 * RemoteViews, builds a back stack of activity intents wrapped in one PendingIntent for taps, and
 * adds a broadcast PendingIntent for dismissal. buildNotification only returns a
 * NotificationCompat.Builder. Posting is a separate step through notifyCompat, which takes a
 * Notification that the caller has already built. canPostFullScreen is a standalone check that
 * buildNotification does not call. Text constants come from StringHelper.decodeString, and the
 * request codes come from PushConfig2.codeFor on the event tag.
 */
package com.lorvono.pro.easy.app.push

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.text.Spanned
import android.text.TextUtils
import android.util.TypedValue
import android.widget.RemoteViews

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.text.HtmlCompat

import com.lorvono.pro.easy.app.SplashActivity as NotificationLaunchActivity
import com.lorvono.pro.easy.app.StringHelper
import com.lorvono.pro.easy.app.feature.FuncConfigProvider
import com.lorvono.pro.easy.app.fc.ui.AppJunkCleanActivity
import com.lorvono.pro.easy.app.fc.ui.TrashCleanActivity as FeatureScanActivity
import com.lorvono.pro.easy.app.fc.ui.RepeatFileActivity as FeatureResultActivity
import com.lorvono.pro.easy.app.fc.ui.NotificationCleanActivity as FeatureListActivity
import com.lorvono.pro.easy.app.fc.ui.VideoCleanActivity as FeatureDetailActivity
import com.lorvono.pro.easy.app.fc.ui.photo.SimilarPhotoActivity as PhotoListActivity
import com.lorvono.pro.easy.app.fc.ui.photo.PhotoBrowseActivity as PhotoGroupActivity
import com.lorvono.pro.easy.app.fc.ui.photo.PhotoScanLaunchActivity as PhotoDetailActivity
import com.lorvono.pro.easy.app.fc.ui.photo.PhotoScanEntryActivity as PhotoScanActivity
import com.lorvono.pro.easy.app.fc.ui.photo.SimilarPhotoPreviewActivity as PhotoPreviewActivity
import com.lorvono.pro.easy.app.main.MainActivity
import com.lorvono.pro.easy.lib.utils.AppIconUtils
import com.lorvono.pro.easy.lib.utils.CompatChecks
import com.lorvono.pro.easy.lib.utils.ContextHolder
import com.lorvono.pro.got.seven.R
import settings.Settings2Holder

/**
 * Builds and posts the push notifications.
 */
object PushNotifier {

    @JvmField
    val PUSH_CHANNEL_ID: String = StringHelper.decodeString(encoded = "", raw = "")

    @JvmField
    val PUSH_CHANNEL_NAME: String = StringHelper.decodeString(encoded = "", raw = "")

    /** On Android 14+ the full-screen intent permission is consulted as well. */
    @JvmStatic
    fun canPostFullScreen(): Boolean {
        // A disabled push config returns false before the platform is asked anything, on every API
        // level.
        if (!PushConfig.isEnabled()) return false
        // NotificationManager.canUseFullScreenIntent exists only from API 34, so older devices
        // return true without a system query.
        if (android.os.Build.VERSION.SDK_INT < 34) {
            val log = tb.b_2.a
            log.a(com.applovin.mediation.adapters.b_2.j("", "", log, "", ""))
            return true
        }
        val nm = ContextHolder.context.getSystemService(NotificationManager::class.java)
        // The system answer is returned as is; both branches below differ only in what they pass
        // to the logger.
        val can = nm.canUseFullScreenIntent()
        if (can) {
            val log = tb.b_2.a
            log.a(com.applovin.mediation.adapters.b_2.j("", "", log, "", ""))
        } else {
            val log = tb.b_2.a
            log.a(com.applovin.mediation.adapters.b_2.j("", "", log, "", ""))
        }
        return can
    }

    // -------- builders -----------------------------------------------------

    /**
     * Build both collapsed and expanded RemoteViews + wire the standard
     * onClick / onDismiss PendingIntents. Pure construction, no posting.
     */
    @JvmStatic
    fun buildNotification(
        context: Context,
        event: PushEvent2,
        channelId: String,
        groupKey: String,
        silent: Boolean
    ): NotificationCompat.Builder {
        // The collapsed view uses g1 only on API 28-30, and not on API 28
        // when the compat check flags the device.
        val customLayout = R.layout.g1
        val safeLayout = R.layout.g3
        // The branches are tested in order, so the compat check only matters once API 27 and below
        // have already been sent to g3. Examples: API 27 gives g3, API 28 unflagged gives g1, API
        // 30 gives g1, and API 31 gives g3.
        val collapsedLayoutId = when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.P -> safeLayout
            CompatChecks.isBlocked(vendor = "") && Build.VERSION.SDK_INT == Build.VERSION_CODES.P -> safeLayout
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> safeLayout
            else -> customLayout
        }
        // The expanded view falls back to g3 only on flagged devices at API 27 or lower. Every
        // other case, including API 31 and up, uses g1.
        val expandedLayoutId = if (CompatChecks.isBlocked(vendor = "") && Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            safeLayout
        } else {
            customLayout
        }

        // Each call creates its own RemoteViews instance, even when both ids resolve to the same
        // layout.
        val collapsed = buildRemoteViews(context, collapsedLayoutId, event)
        val expanded = buildRemoteViews(context, expandedLayoutId, event)

        val mainActivityClassName = StringHelper.decodeString(encoded = "", raw = "")
        // The intents are ordered from bottom to top. PendingIntent.getActivities starts them as
        // one task, with the last entry in front and the earlier ones behind it for Back.
        val stack = mutableListOf<Intent>()
        // NEW_TASK together with CLEAR_TASK clears any existing task for this activity, so the
        // stack always rebuilds from MainActivity.
        stack += MainActivity.createIntent(context, mainActivityClassName).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        // Picks the feature page opened for this event's tag, if any.
        val actionKey = event.tag.takeIf { it != PushConfig2.extraKey } ?: PushConfig2.actionPrefix
        // Declared without a value; every when branch assigns it exactly once, and an unmatched
        // key leaves it null.
        val mainIntent: Intent?
        when (actionKey) {
            // The when compares strings by equality, and the first branch whose decoded constant
            // equals actionKey is taken.
            StringHelper.decodeString(encoded = "", raw = "") -> {
                mainIntent = Settings2Holder.buildIntent(context, scene = "")
            }
            StringHelper.decodeString(encoded = "", raw = "") -> {
                // The feature page intent comes from the intentFactory of the config looked up in
                // FuncConfigProvider, not from a direct Intent.
                val config = FuncConfigProvider.getConfig(StringHelper.decodeString(encoded = "", raw = ""))
                val extra = StringHelper.decodeString(encoded = "", raw = "")
                mainIntent = config.intentFactory(context, extra, "")
            }
            StringHelper.decodeString(encoded = "", raw = "") -> {
                mainIntent = PhotoScanActivity.createIntent(context, StringHelper.decodeString(encoded = "", raw = ""))
            }
            StringHelper.decodeString(encoded = "", raw = "") -> {
                mainIntent = PhotoDetailActivity.createIntent(context, StringHelper.decodeString(encoded = "", raw = ""))
            }
            StringHelper.decodeString(encoded = "", raw = "") -> {
                val config = FuncConfigProvider.getConfig(StringHelper.decodeString(encoded = "", raw = ""))
                val extra = StringHelper.decodeString(encoded = "", raw = "")
                mainIntent = config.intentFactory(context, extra, "")
            }
            StringHelper.decodeString(encoded = "", raw = "") -> {
                mainIntent = Intent(context, PhotoPreviewActivity::class.java).apply {
                    // Starting an activity from a non-activity context needs NEW_TASK, so the flag
                    // is added only when the context is not an AppCompatActivity.
                    if (context !is AppCompatActivity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra(StringHelper.decodeString(encoded = "", raw = ""), StringHelper.decodeString(encoded = "", raw = ""))
                }
            }
            StringHelper.decodeString(encoded = "", raw = "") -> {
                // Passes a package name read from the push preferences, with an empty default. The
                // last argument is false here and true in the otherwise similar branch further
                // down.
                mainIntent = AppJunkCleanActivity.createIntent(context, PushConfig.getPrefs().getString(StringHelper.decodeString(encoded = "", raw = ""), "")!!, StringHelper.decodeString(encoded = "", raw = ""), false)
            }
            StringHelper.decodeString(encoded = "", raw = "") -> {
                mainIntent = FeatureResultActivity.createIntent(context, StringHelper.decodeString(encoded = "", raw = ""))
            }
            StringHelper.decodeString(encoded = "", raw = "") -> {
                mainIntent = PhotoGroupActivity.createIntent(context, StringHelper.decodeString(encoded = "", raw = ""))
            }
            StringHelper.decodeString(encoded = "", raw = "") -> {
                mainIntent = PhotoListActivity.createIntent(context, StringHelper.decodeString(encoded = "", raw = ""))
            }
            StringHelper.decodeString(encoded = "", raw = "") -> {
                mainIntent = FeatureScanActivity.createIntent(context, StringHelper.decodeString(encoded = "", raw = ""))
            }
            StringHelper.decodeString(encoded = "", raw = "") -> {
                mainIntent = AppJunkCleanActivity.createIntent(context, PushConfig.getPrefs().getString(StringHelper.decodeString(encoded = "", raw = ""), "")!!, StringHelper.decodeString(encoded = "", raw = ""), true)
            }
            StringHelper.decodeString(encoded = "", raw = "") -> {
                mainIntent = FeatureListActivity.createIntent(context, StringHelper.decodeString(encoded = "", raw = ""))
            }
            StringHelper.decodeString(encoded = "", raw = "") -> {
                mainIntent = FeatureDetailActivity.createIntent(context, StringHelper.decodeString(encoded = "", raw = ""))
            }
            else -> mainIntent = null
        }

        // When no branch matched, the stack holds only MainActivity and the launch activity, with
        // no feature page in between.
        if (mainIntent != null) {
            val pushClickCode = StringHelper.decodeString(encoded = "", raw = "")
            // The payload id is a decoded prefix followed directly by the event tag.
            val payloadId = "$pushClickCode${event.tag}"
            // putExtra returns the same Intent, so the chain writes onto mainIntent itself. The
            // silent flag picks one of two values, and the last extra carries groupKey only when
            // it equals the key of UNLOCK, CHARGING or SCREEN_ON, otherwise an empty string.
            stack += mainIntent
                .putExtra(StringHelper.decodeString(encoded = "", raw = ""), payloadId)
                .putExtra(StringHelper.decodeString(encoded = "", raw = ""), event.tag)
                .putExtra(StringHelper.decodeString(encoded = "", raw = ""), StringHelper.decodeString(encoded = "", raw = ""))
                .putExtra(StringHelper.decodeString(encoded = "", raw = ""), if (silent) StringHelper.decodeString(encoded = "", raw = "") else StringHelper.decodeString(encoded = "", raw = ""))
                .putExtra(StringHelper.decodeString(encoded = "", raw = ""), if (listOf(PushEvent.UNLOCK, PushEvent.CHARGING, PushEvent.SCREEN_ON).any { it.key == groupKey }) groupKey else "")
        }
        // Added last, so this activity is the first one shown on tap.
        stack += NotificationLaunchActivity.createIntent(context, mainActivityClassName, event.tag)

        // The request code depends only on the tag. With FLAG_UPDATE_CURRENT, a later notification
        // for the same tag updates the extras of the existing PendingIntent instead of creating a
        // second one. FLAG_IMMUTABLE satisfies the mutability flag that API 31 and up requires.
        val mainContent = PendingIntent.getActivities(
            context,
            PushConfig2.codeFor(event.tag),
            stack.toTypedArray(),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val builder = NotificationCompat.Builder(context, channelId).apply {
            setCustomContentView(collapsed)
            setCustomBigContentView(expanded)
            setContentIntent(mainContent)
            // Broadcast sent when the user dismisses the notification.
            val dismissExtra = if (silent) StringHelper.decodeString(encoded = "", raw = "")
                else StringHelper.decodeString(encoded = "", raw = "")
            // The broadcast is addressed only by its action string; no component or package is set
            // on the intent.
            val dismissIntent = Intent(StringHelper.decodeString(encoded = "", raw = "")).apply {
                putExtra(StringHelper.decodeString(encoded = "", raw = ""), event.tag)
                putExtra(StringHelper.decodeString(encoded = "", raw = ""), dismissExtra)
                putExtra(StringHelper.decodeString(encoded = "", raw = ""), groupKey)
            }
            // It shares the request code with the content intent, but as a broadcast rather than
            // an activity PendingIntent it is matched separately.
            val dismissPi = PendingIntent.getBroadcast(
                context, PushConfig2.codeFor(event.tag), dismissIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            setDeleteIntent(dismissPi)
            setSmallIcon(R.drawable.im)
            // Notifications are grouped by channel id, and none of them is marked as the group
            // summary.
            setGroup(channelId)
            setGroupSummary(false)
            setAutoCancel(true)
            // Only silent events get the g2 heads-up view, and they reuse the tap PendingIntent as
            // a high-priority full-screen intent.
            if (silent) {
                setCustomHeadsUpContentView(buildRemoteViews(context, R.layout.g2, event))
                setFullScreenIntent(mainContent, true)
            }
            // The timestamp is taken at build time, not at the moment the notification is posted.
            setWhen(System.currentTimeMillis())
        }
        return builder
    }

    /**
     * Fills the given layout with the event's icon, title and text.
     */
    @JvmStatic
    fun buildRemoteViews(context: Context, layoutId: Int, event: PushEvent2): RemoteViews {
        // The views are inflated later from this package and layout id, so the ids m1, z_ and z9
        // must exist in every layout passed in.
        val rv = RemoteViews(context.packageName, layoutId)
        val details = event.details
        // The value in details.priority is used as a drawable resource id for the image; the
        // branch below may replace it.
        rv.setImageViewResource(R.id.m1, details.priority)
        // Only for one specific tag does the image change to the icon of an app whose package name
        // is stored in the push preferences.
        if (event.tag == StringHelper.decodeString(encoded = "", raw = "")) {
            val packageName = PushConfig.getPrefs().getString(StringHelper.decodeString(encoded = "", raw = ""), "")!!
            // An empty stored package name keeps the resource image set above.
            if (packageName.isNotEmpty()) {
                // Loads the app icon scaled to 139dp; falls back to the default icon.
                val bitmap: Bitmap? = run {
                    if (TextUtils.isEmpty(packageName)) return@run AppIconUtils.getDefaultIcon()
                    try {
                        // From API 26 the icon goes through AppIconUtils. Below that, the drawable
                        // is cast to BitmapDrawable, and a failed cast is caught below and yields
                        // the default icon.
                        var icon: Bitmap? = if (Build.VERSION.SDK_INT >= 26) {
                            AppIconUtils.getAppIcon(ContextHolder.context.packageManager, packageName)
                        } else {
                            (ContextHolder.context.packageManager.getApplicationIcon(packageName) as BitmapDrawable).bitmap
                        }
                        if (icon == null) return@run AppIconUtils.getDefaultIcon()
                        // Converts 139dp to pixels and truncates the result; for example, a
                        // density of 2.0 gives 278 and a density of 3.0 gives 417.
                        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 139F, ContextHolder.context.resources.displayMetrics).toInt()
                        val scaled = AppIconUtils.scaleBitmap(icon, size, size)
                        // When scaling returns null or a recycled bitmap, the unscaled icon is
                        // kept. Otherwise an immutable copy of the scaled bitmap replaces it.
                        if (scaled != null && !scaled.isRecycled) {
                            icon = scaled.copy(scaled.config, false)
                        }
                        if (icon != null && !icon.isRecycled) return@run icon
                    } catch (e: OutOfMemoryError) {
                        e.printStackTrace()
                        System.gc()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } catch (e: ExceptionInInitializerError) {
                        e.printStackTrace()
                    }
                    // Reached after any caught error, or when the final icon was recycled.
                    AppIconUtils.getDefaultIcon()
                }
                // When the result is the same instance that getDefaultIcon returns, null is
                // passed, which clears the image instead of showing the default.
                rv.setImageViewBitmap(R.id.m1,
                    if (bitmap === AppIconUtils.getDefaultIcon()) null else bitmap
                )
            }
        }
        // The title is parsed as HTML in legacy mode, so markup in it is rendered; the body text
        // is set as plain text.
        val title: Spanned = HtmlCompat.fromHtml(details.title, HtmlCompat.FROM_HTML_MODE_LEGACY)
        rv.setTextViewText(R.id.z_, title)
        rv.setTextViewText(R.id.z9, details.text)
        return rv
    }

    /** Posts the notification below API 26, or when the permission check passes. */
    @JvmStatic
    fun notifyCompat(context: Context, id: Int, notification: Notification) {
        // Below API 26 the notification is always posted. From API 26 it is posted only when
        // notifications are enabled for the app, and otherwise it is dropped without any signal to
        // the caller.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O ||
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        ) {
            // Posting again with an id that is already in use replaces that notification instead
            // of adding a new one.
            NotificationManagerCompat.from(context).notify(id, notification)
        }
    }
}
