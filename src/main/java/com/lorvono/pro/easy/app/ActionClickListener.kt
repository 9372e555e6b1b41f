/*
 * Handles clicks on settings rows, with one behaviour for each action code fixed at construction.
 * Code 0 toggles the persistent notification. Without notification permission it only shows the
 * permission dialog. Otherwise it stores the flipped selection in prefs, flips the row's selected
 * state and asks CleanerService to match. The other codes pass an event to EventTracker and then
 * either open a screen or open a link guarded by a package check.
 */
package com.lorvono.pro.easy.app

import app.stats.Analytics2 as EventTracker
import android.content.Intent
import android.view.View
import androidx.media3.common.util.g_2
import app.binding.AbstractGridBinding
import com.lorvono.pro.easy.app.fc.ui.NotificationCleanActivity as FeatureActivity
import com.lorvono.pro.easy.app.WebViewActivity as TaskActivity
import com.lorvono.pro.easy.app.push.PushConfig
import com.lorvono.pro.easy.lib.utils.AppUtils
import com.lorvono.pro.easy.lib.utils.IntentUtils
import com.lorvono.pro.easy.lib.utils.ToastUtils
import com.lorvono.pro.got.seven.R
import app.notification.NotificationPermissionHelper
import prefs.Prefs

/**
 * The activity supplies the Context and the view binding, and action picks the branch in onClick
 * on every click.
 */
class ActionClickListener(
    val activity: SettingsActivity,
    val action: Int,
) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // When notifications are disabled, the switch and prefs are left untouched and
                // only the dialog appears.
                if (!NotificationPermissionHelper.getInstance()!!.isNotificationEnabled()) {
                    NotificationPermissionHelper.getInstance()!!.showPermissionDialog(activity, StringDecoder.decode("", ""), null)
                } else {
                    // 用户设置存储
                    Prefs.putBoolean("", null, true)

                    // 更新通知
                    val parentBinding = activity.binding!! as AbstractGridBinding
                    // This is the row's current state negated, so the stored value is the state
                    // after this click: an unselected row stores true.
                    val isSelected = !parentBinding.itemOne.isSelected
                    Prefs.putBoolean(StringDecoder.decode("", ""), PushConfig.prefsName, isSelected)
                    (activity.binding!! as AbstractGridBinding).itemOne.setSelectedWithTracking(!(activity.binding!! as AbstractGridBinding).itemOne.isSelected, true)
                    // Runs after the pref and the row have changed, so the service is started or
                    // stopped for the new setting.
                    CleanerService.updateServiceState()
                }
            }
            1 -> {
                g_2.A("", "", EventTracker.getInstance(), StringDecoder.decode("", ""))
                activity.startActivity(Intent(activity, FeatureActivity::class.java))
            }
            2 -> {
                EventTracker.getInstance().logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                // When the package check fails, no link is opened and the R.string.pv toast is
                // shown instead.
                if (AppUtils.isPackageInstalled("")) {
                    IntentUtils.openLink(activity, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                } else {
                    ToastUtils.showToast(activity.getString(R.string.pv))
                }
            }
            3 -> {
                g_2.A("", "", EventTracker.getInstance(), StringDecoder.decode("", ""))
                TaskActivity.start(activity, StringDecoder.decode("", ""))
            }
            4 -> {
                g_2.A("", "", EventTracker.getInstance(), StringDecoder.decode("", ""))
                TaskActivity.start(activity, StringDecoder.decode("", ""))
            }
            else -> {
                // Any code other than 0 to 4 behaves exactly like code 2.
                EventTracker.getInstance().logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                if (AppUtils.isPackageInstalled("")) {
                    IntentUtils.openLink(activity, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                } else {
                    ToastUtils.showToast(activity.getString(R.string.pv))
                }
            }
        }
    }
}
