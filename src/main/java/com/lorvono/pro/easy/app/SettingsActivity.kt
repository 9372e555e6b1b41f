/*
 * Shows a settings screen with six switch rows. The first row reflects whether notifications are
 * allowed and, if so, the push status. Each row's click is routed to ActionClickListener with an
 * index from 0 to 5. Launcher.start opens the screen with one string extra. When the activity
 * returns from request 1005, permission and push status are read again, and the result updates the
 * first switch and is saved to Prefs.
 */
package com.lorvono.pro.easy.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.view.View
import app.ui.base.BaseActivity
import com.lorvono.pro.easy.app.push.PushConfig
import com.lorvono.pro.got.seven.R
import app.binding.AbstractGridBinding
import app.notification.NotificationPermissionHelper
import prefs.Prefs
import app.stats.Analytics2
import java.util.Random

class SettingsActivity : BaseActivity<AbstractGridBinding>() {

    companion object Launcher {
        fun start(context: Context, str: String?) {
            val intent = Intent(context, SettingsActivity::class.java)
            intent.putExtra(StringFogDecoder.decodeString("", ""), str)
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, or Android refuses the launch.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override val hasTitleBar: Boolean
        get() = false

    override fun getLayoutId(): Int
        = R.layout.ax

    override fun getTitleResId(): Int = R.string.ps

    override fun onViewReady(savedInstanceState: Bundle?) {
        postRandomMessage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val currentTimeMillis = System.currentTimeMillis()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Wall-clock time minus the time since boot gives the wall-clock moment of boot, for
        // example 1,000,000 − 400,000 = 600,000 ms.
        val bootTime = currentTimeMillis - elapsedRealtime
        val str = bootTime.toString()
        com.applovin.mediation.adapters.b_2.w(
            com.applovin.mediation.adapters.b_2.l(currentTimeMillis, ' ', elapsedRealtime),
            ' ',
            bootTime,
            str
        )
        super.onCreate(savedInstanceState)
        // When notifications are blocked, the switch is turned off without tracking. Otherwise
        // PushConfig.updateStatus() decides it and the change is tracked.
        if (!NotificationPermissionHelper.isNotificationEnabled()) {
            binding!!.itemOne.setSwitcherSelectedStatus(false)
        } else {
            val updateStatus = PushConfig.updateStatus()
            binding!!.itemOne.setSelectedWithTracking(updateStatus, true)
        }
        binding!!.itemOne.setSwitcherClickListener(ActionClickListener(this, 0))
        // When the first row is gone, its section title is hidden too, so no header is left above
        // nothing.
        if (binding!!.itemOne.getVisibility() == View.GONE) {
            binding!!.titleText.setVisibility(View.GONE)
        }
        binding!!.itemTwo.setSwitcherRootClickListener(ActionClickListener(this, 1))
        binding!!.itemThree.setSwitcherRootClickListener(ActionClickListener(this, 2))
        binding!!.itemFour.setSwitcherRootClickListener(ActionClickListener(this, 3))
        binding!!.itemFive.setSwitcherRootClickListener(ActionClickListener(this, 4))
        val visible = BooleanConstants.TRUE_VALUE
        // Row six is shown or hidden from a constant; rows two to five are always left visible.
        binding!!.itemSix.setVisibility(if (visible) View.VISIBLE else View.GONE)
        binding!!.itemSix.setSwitcherRootClickListener(ActionClickListener(this, 5))
        androidx.media3.common.util.g_2.A("", "", Analytics2.getInstance(), StringFogDecoder.decodeString("", ""))
    }

    fun postRandomMessage() {
        val obtain = Message.obtain()
        obtain.obj = ""
        obtain.what = Random().nextInt(100000)
        Handler(Looper.getMainLooper()).sendMessage(obtain)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        postRandomMessage()
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1005 is handled. Blocked notifications force false whatever the push
        // status is, and the same value is written both to the first switch and to the
        // PushConfig.prefsName preferences.
        if (requestCode == 1005) {
            var enabled = true
            if (!NotificationPermissionHelper.isNotificationEnabled()
            ) {
                enabled = false
            } else {
                enabled = PushConfig.updateStatus()
            }
            binding!!.itemOne.setSelectedWithTracking(enabled, true)
            Prefs.putBoolean(
                StringFogDecoder.decodeString("", ""),
                PushConfig.prefsName,
                enabled
            )
        }
    }
}
