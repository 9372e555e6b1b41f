/*
 * Builds two ongoing, custom-layout notifications. The first shows how many entries
 * NotificationCache holds and icons of up to three distinct source apps. The second is a row of
 * buttons, each firing an intent tagged with its own request code. On Android 12 and later every
 * click opens NotificationRelayActivity, which carries the real broadcast intent as an extra; on
 * older versions the click sends the broadcast directly. Each builder registers its channel first
 * and sets its group to the constant associated with the other notification.
 */
package app.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.fc.flavor.VirusConfirm
import com.lorvono.pro.easy.app.feature.ui.NotificationRelayActivity
import com.lorvono.pro.easy.lib.utils.AppIconUtils
import com.lorvono.pro.easy.lib.utils.ContextHolder
import com.lorvono.pro.got.seven.R

object NotificationHelper {
    @JvmStatic
    fun createPrimaryNotification(): Notification? {
        // Both layouts read the cache now, so counts and icons are a snapshot; showing new data
        // needs a newly built notification.
        val smallViews = createRemoteViews(R.layout.fv)
        val largeViews = createRemoteViews(R.layout.fw)

        val channelId = StringFogDecoder.decodeString("", "")
        val channelName = StringFogDecoder.decodeString("", "")
        // Notifications posted from Android 8 onward need their channel to exist, so it is created
        // before the builder is used.
        NotificationChannelHelper.createChannel(ContextHolder.getContext(), channelId, channelName)

        val builder = NotificationCompat.Builder(ContextHolder.getContext(), StringFogDecoder.decodeString("", ""))
        builder.setOnlyAlertOnce(true)
        builder.let {
            it.setSmallIcon(R.mipmap.a5)
            it.setWhen(System.currentTimeMillis())
            val version = Build.VERSION.SDK_INT
            // From Android 12 separate collapsed and expanded layouts are set; earlier versions
            // show only the large layout as the content view.
            if (version >= Build.VERSION_CODES.S) {
                it.setCustomContentView(smallViews)
                it.setCustomBigContentView(largeViews)
            } else {
                it.setCustomContentView(largeViews)
            }

            // The group key is secondaryText, and setGroupSummary(false) marks this as an ordinary
            // member rather than a summary.
            it.setGroup(secondaryText)
            it.setGroupSummary(false)
            it.setPriority(NotificationCompat.PRIORITY_MAX)
            it.setOngoing(true)
        }

        val n = builder.build()
        // FLAG_NO_CLEAR is added after build, alongside setOngoing, so clearing all notifications
        // leaves this one.
        n.flags = n.flags or Notification.FLAG_NO_CLEAR
        return n
    }

    @JvmStatic
    fun createSecondaryNotification(): Notification? {
        val smallViews = createExpandedViews(R.layout.ge)
        val largeViews = createExpandedViews(R.layout.gf)

        val channelId = StringFogDecoder.decodeString("", "")
        val channelName = StringFogDecoder.decodeString("", "")
        NotificationChannelHelper.createChannel(ContextHolder.getContext(), channelId, channelName)

        val builder = NotificationCompat.Builder(ContextHolder.getContext(), StringFogDecoder.decodeString("", ""))
        builder.setOnlyAlertOnce(true)
        builder.let {
            it.setSmallIcon(R.mipmap.a5)
            it.setWhen(System.currentTimeMillis())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                it.setCustomContentView(smallViews)
                it.setCustomBigContentView(largeViews)
            } else {
                it.setCustomContentView(largeViews)
            }

            it.setGroup(primaryText)
            it.setGroupSummary(false)
            it.setPriority(NotificationCompat.PRIORITY_MAX)
            it.setOngoing(true)
        }

        val n = builder.build()
        // This notification gets FLAG_FOREGROUND_SERVICE instead of FLAG_NO_CLEAR.
        n.flags = n.flags or Notification.FLAG_FOREGROUND_SERVICE
        return n
    }

    @JvmStatic
    fun createRemoteViews(layoutId: Int): RemoteViews {
        val views = RemoteViews(ContextHolder.getContext().packageName, layoutId)
        val flags = Intent(StringFogDecoder.decodeString("", ""))
        flags.putExtra(StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""))
        // Code 5005 matches the third button in createExpandedViews, so a tap here reaches
        // receivers as the same action as that button.
        flags.putExtra(StringFogDecoder.decodeString("", ""), 5005)
        val pendingIntent: PendingIntent?
        // From Android 12 the broadcast intent is handed to an activity as an extra
        pendingIntent = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val intent = Intent(ContextHolder.getContext(), NotificationRelayActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(StringFogDecoder.decodeString("", ""), flags)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                // Android 12 and later requires a mutability flag, hence FLAG_IMMUTABLE.
                PendingIntent.getActivity(ContextHolder.getContext(), 10001, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            else PendingIntent.getActivity(ContextHolder.getContext(), 10001, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.getBroadcast(ContextHolder.getContext(), 10001, flags, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            else PendingIntent.getBroadcast(ContextHolder.getContext(), 10001, flags, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        views.setOnClickPendingIntent(R.id.py, pendingIntent)

        // Because entries are sorted newest first, the chosen icons belong to the most recently
        // posted notifications.
        val entries = NotificationCache.getInstance()?.getSortedEntries()!!
        views.setTextViewText(R.id.z0, entries.size.toString())

        val packageSet: MutableList<String?> = ArrayList()
        // Collects distinct package names in order and stops at four. The fourth is never drawn;
        // it only signals that more than three apps are present.
        for (entry in entries) {
            if(!packageSet.contains(entry.packageName)) packageSet.add(entry.packageName)
            if (packageSet.size == 4) break
        }

        // Example: packages a, b, a, c, d give the set a, b, c, d of size four, so the extra label
        // shows. With only a, b, c the label is empty.
        views.setTextViewText(R.id.yz, if (packageSet.size == 4) ContextHolder.getContext().getString(R.string.nq) else "")

        // Each slot clears the slots after it. One package fills lx and blanks ly and lz; three
        // fill all. Index 3 matches no branch. With no packages nothing is set, and the layout
        // defaults stay.
        for (j in 0 until packageSet.size) {
            val pkg = packageSet[j]
            when (j) {
                0 -> {
                    views.setImageViewBitmap(R.id.lx, AppIconUtils.loadAppIcon(pkg))
                    views.setImageViewBitmap(R.id.ly, null)
                    views.setImageViewBitmap(R.id.lz, null)
                }
                1 -> {
                    views.setImageViewBitmap(R.id.ly, AppIconUtils.loadAppIcon(pkg))
                    views.setImageViewBitmap(R.id.lz, null)
                }
                2 -> views.setImageViewBitmap(R.id.lz, AppIconUtils.loadAppIcon(pkg))
            }
        }
        views.setTextViewText(R.id.xo, ContextHolder.getContext().getString(R.string.nr))
        views.setTextViewText(R.id.dg, ContextHolder.getContext().getString(R.string.k_))
        return views
    }

    @JvmStatic
    fun createExpandedViews(layoutId: Int): RemoteViews {
        val views = RemoteViews(ContextHolder.getContext().packageName, layoutId)
        // Distinct request codes keep the four PendingIntents separate. Intents differing only in
        // extras would otherwise resolve to one, and FLAG_UPDATE_CURRENT would overwrite its code.
        views.setOnClickPendingIntent(R.id.nd, createPendingIntent(5000))
        views.setOnClickPendingIntent(R.id.na, createPendingIntent(5001))
        views.setOnClickPendingIntent(R.id.nc, createPendingIntent(5005))
        views.setOnClickPendingIntent(R.id.nb, createPendingIntent(5009))

        // The small layout only swaps the nb button image, while the large layout also fills its
        // labels and an image.
        when (layoutId) {
            R.layout.ge -> {
                val virusConfirm = VirusConfirm()
                views.setImageViewResource(R.id.nb, R.drawable.hz)
            }
            R.layout.gf -> {
                views.setTextViewText(R.id.zn, ContextHolder.getContext().getString(R.string.np))
                views.setTextViewText(R.id.zk, ContextHolder.getContext().getString(R.string.n2))
                views.setTextViewText(R.id.zm, ContextHolder.getContext().getString(R.string.pd))
                val virusConfirm = VirusConfirm()
                views.setImageViewResource(R.id.jy, R.drawable.hz)
                val virusConfirm2 = VirusConfirm()
                views.setTextViewText(R.id.zl, ContextHolder.getContext().getString(R.string.a7))
            }
        }

        return views
    }

    @JvmStatic
    fun createPendingIntent(requestCode: Int): PendingIntent? {
        // Receivers tell the buttons apart by this request-code extra, since the action string is
        // the same for all.
        val intent = Intent(StringFogDecoder.decodeString("", ""))
        intent.putExtra(StringFogDecoder.decodeString("", ""), requestCode)
        // Uses the same version split as createRemoteViews, but keyed by the caller's request
        // code.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val pendingIntent = Intent(ContextHolder.getContext(), NotificationRelayActivity::class.java)
            pendingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            pendingIntent.putExtra(StringFogDecoder.decodeString("", ""), intent)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(ContextHolder.getContext(), requestCode, pendingIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            } else {
                PendingIntent.getActivity(ContextHolder.getContext(), requestCode, pendingIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(ContextHolder.getContext(), requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getBroadcast(ContextHolder.getContext(), requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }

    /**
     * Used as the group key of the secondary notification.
     */
    @JvmField
    val primaryText: String = StringFogDecoder.decodeString("", "")

    /**
     * Used as the group key of the primary notification.
     */
    @JvmField
    val secondaryText: String = StringFogDecoder.decodeString("", "")
}
