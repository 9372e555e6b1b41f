/*
 * Handles clicks on the notification-clean settings screen, with the behaviour fixed by kind.
 * KIND_DISCARD toggles the item view's selection, mirrors it into AdGate and the top view, and
 * when switched off clears NotificationCache and may cancel a foreground notification. Any other
 * kind adds or removes the clicked AppInfo's package in the '#'-joined white list read from Prefs
 * and saved via AdGate. Both paths log an Analytics2 event with the host's category and source.
 */
package com.lorvono.pro.easy.app.cleanup.ui

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lorvono.pro.easy.app.StringHelper
import com.lorvono.pro.easy.app.fc.ui.NotificationCleanSettingActivity
import com.lorvono.pro.easy.app.push.PushConfig
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.easy.lib.utils.AppInfo
import com.lorvono.pro.easy.lib.utils.ContextHolder
import app.notification.ForegroundNotifier
import app.notification.NotificationCache
import prefs.AdGate
import prefs.Prefs
import app.stats.Analytics2

/**
 * The host must have a non-null binding when a KIND_DISCARD click arrives, because onDiscardImpl
 * dereferences it with !!.
 */
class NotificationClickListener(val host: NotificationCleanSettingActivity, val kind: Int) :
    View.OnClickListener {

    companion object {
        const val KIND_DISCARD: Int = 0

    }

    private fun onDiscardImpl(view: View) {
        Analytics2.getInstance().apply {
            trackExpanded(
                StringHelper.decode("", ""), StringHelper.decode("", ""),
                host.category, host.source
            )
        }
        val binding = host.binding!!
        // AdGate takes the inverse of the current selection before the view is toggled, so after
        // the next line both hold the same new state.
        AdGate.setActive(!binding.itemView.isSelected)
        binding.itemView.setSelectedWithTracking(!binding.itemView.isSelected, false)
        binding.topView.visibility = if (AdGate.isActive()) View.GONE else View.VISIBLE

        if (!binding.itemView.isSelected) {
            val cache = NotificationCache.getInstance()!!
            // Locks on the cache instance itself, matching any other code that synchronizes on
            // that object.
            synchronized(cache) {
                cache.entries.clear()
            }

            val notificationId = if (!PushConfig.isAlternateStyle()) 8001 else 8002

            if (!AdGate.isActive()) {
                ForegroundNotifier.manager.cancel(notificationId)
            }
        }
    }

    override fun onClick(view: View) {
        when (kind) {
            KIND_DISCARD -> onDiscardImpl(view)
            else -> onClickImpl(view)
        }
    }

    private fun onClickImpl(view: View) {
        val appInfo = view.tag as? AppInfo
        if (appInfo != null) {
            // The white list is kept as one '#'-joined string of package names
            val str = Prefs.getString("key_user_notification_whit_list", null)!!
            // Splits on the decoded pattern, or on '#' when that decodes to empty; a leading '#'
            // yields an empty first element, e.g. "#a#b" gives ["", "a", "b"].
            val list = Regex(StringHelper.decode("", "").ifEmpty { "#" }).split(str, 0)
                .dropLastWhile { it.isEmpty() }.toTypedArray()
            val hashSet = HashSet(listOf(*list))
            if (appInfo.isWhite) {
                if (hashSet.contains(appInfo.packageName)) {
                    hashSet.remove(appInfo.packageName)
                    val sb = StringBuilder()
                    // Rebuilds the list with a '#' before each name and skips the empty element,
                    // so removing a from "#a#b" saves "#b"; HashSet order means the remaining
                    // names may come out reordered.
                    for (str3 in hashSet) {
                        if (!TextUtils.isEmpty(str3)) {
                            sb.append("#$str3")
                        }
                    }
                    val newString = sb.toString()
                    Logger.info(
                        StringHelper.decode("", ""),
                        StringHelper.decode("", "") + appInfo + StringHelper.decode("", "") + str
                    )
                    if (TextUtils.isEmpty(newString)) {
                        AdGate.saveWhiteList(StringHelper.decode("", ""))
                    } else {
                        AdGate.saveWhiteList(newString)
                    }
                }
                // The app is marked non-white and the broadcast is sent even when its package was
                // not in the stored list.
                appInfo.isWhite = false
                LocalBroadcastManager.getInstance(ContextHolder.getContext())
                    .sendBroadcast(Intent(StringHelper.decode("", "")))
            } else {
                if (!hashSet.contains(appInfo.packageName)) {
                    AdGate.saveWhiteList(str + "#" + appInfo.packageName)
                    Logger.info(
                        StringHelper.decode("", ""),
                        StringHelper.decode("", "") + appInfo + StringHelper.decode("", "") + str + "#" + appInfo.packageName
                    )
                }
                appInfo.isWhite = true
            }
            Analytics2.getInstance().apply {
                trackExpanded(
                    StringHelper.decode("", ""), StringHelper.decode("", ""),
                    host.category, host.source
                )
            }
        }
    }
}
