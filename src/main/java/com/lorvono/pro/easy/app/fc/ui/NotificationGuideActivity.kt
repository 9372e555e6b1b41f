/*
 * Guides the user through granting notification permission and notification-listener access, then
 * opens NotificationCleanActivity. Launcher.launch skips this screen and goes straight to the
 * clean screen once AdGate is open. onClick checks the system notification setting first, then
 * listener access through PermissionRequestActivity. When both are granted, it sets AdGate open,
 * starts the clean screen, sends an update broadcast and finishes. Before leaving for a settings
 * or permission screen, the code sets wasRestored, so the next isEnabled call returns false once.
 * onActivityResult continues the same chain for request codes 1022 and 1005. Pressing back also
 * opens MainActivity.
 */
package com.lorvono.pro.easy.app.fc.ui

import com.lorvono.pro.easy.app.cleanup.ui.BaseFunctionActivity
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.view.View
import app.binding.ViewOnlyBindingBase
import com.applovin.mediation.adapters.b_2
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.filecheck.permission.PermissionActivity as PermissionRequestActivity
import com.lorvono.pro.easy.app.fc.service.NotificationCleanService
import com.lorvono.pro.easy.app.main.MainActivity
import com.lorvono.pro.easy.app.tool.StatisticsReporter
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.easy.lib.utils.StoragePermissionUtils
import com.lorvono.pro.got.seven.R
import app.notification.NotificationPermissionHelper
import prefs.AdGate
import app.junk.BasePresenter
import app.junk.ProListAdapter
import app.stats.Analytics2
import viewmodel.BaseViewModel
import java.util.Random

class NotificationGuideActivity :
    BaseFunctionActivity<ViewOnlyBindingBase, BaseViewModel>(), View.OnClickListener {

    override fun getSourceType(): String {
        return StringFogDecoder.decodeString("", "")
    }

    /**
     * If AdGate is already open, the guide is skipped: the clean screen is opened with intentTag
     * and this activity finishes. Otherwise the base handling runs and an event is tracked.
     */
    override fun onProceed() {
        val isAdOpen = AdGate.isOpen()
        if (isAdOpen) {
            val intent = NotificationCleanActivity.IntentFactory.createIntent(
                this,
                intentTag
            )
            startActivity(intent)
            finish()
        } else {
            super.onProceed()
            Analytics2.getInstance().trackExpanded(
                StringFogDecoder.decodeString("", ""),
                StringFogDecoder.decodeString("", ""),
                intentTag,
                filePath
            )
        }
    }

    override fun createModel(): BaseViewModel? {
        return null
    }

    override fun createController(): BasePresenter<*> {
        return ProListAdapter(this@NotificationGuideActivity)
    }

    /**
     * A one-shot check. It reads and clears wasRestored, so it returns false exactly once after
     * the user comes back from a screen this activity sent them to, and true after that.
     */
    override fun isEnabled(): Boolean {
        val restored = wasRestored
        if (restored) {
            Logger.info(StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""))
            wasRestored = false
        }
        return !restored
    }

    override fun getLayoutResId(): Int {
        return R.layout.aj
    }

    /**
     * Each click moves the user forward by at most one step. The first missing permission is
     * requested, and the activity finishes only when both are granted.
     */
    override fun onClick(v: View) {
        Analytics2.getInstance().trackExpanded(
            StringFogDecoder.decodeString("", ""),
            StringFogDecoder.decodeString("", ""),
            intentTag,
            filePath
        )
        // The !! throws if getInstance returns null.
        val isNotificationEnabled = NotificationPermissionHelper.getInstance()!!.isNotificationEnabled()
        if (!isNotificationEnabled) {
            // This is set before leaving, so the return from system settings is seen as a restore
            // by isEnabled.
            wasRestored = true
            NotificationPermissionHelper.openNotificationSettings(this)
            return
        } else {
            val isOpenClean = StoragePermissionUtils.isNotificationListenerEnabled()
            if (!isOpenClean) {
                requestPermission()
                return
            } else {
                val isAdOpen = AdGate.isOpen()
                if (isAdOpen) {
                    // With AdGate already open, the click does nothing.
                    return
                } else {
                    // AdGate is opened before the clean screen starts, so later Launcher.launch
                    // calls go straight to NotificationCleanActivity.
                    AdGate.setOpen(true)
                    NotificationCleanActivity.IntentFactory.start(
                        this, intentTag, filePath
                    )
                    NotificationCleanService.sendUpdateBroadcast()
                    finish()
                }
            }
        }
    }

    override fun getTitleResId(): Int {
        return R.string.pd
    }

    /**
     * Tags the listener-permission request so that onActivityResult can tell its result apart from
     * request 1005.
     */
    private val requestCode2 = 1022

    private fun requestPermission() {
        val analytics = Analytics2.getInstance()
        analytics.trackExpanded(
            StringFogDecoder.decodeString("", ""),
            StringFogDecoder.decodeString("", ""),
            intentTag,
            filePath
        )

        // Set for the same reason as in onClick: the return from the permission screen must make
        // isEnabled report false once.
        wasRestored = true
        val intent = Intent(this, PermissionRequestActivity::class.java)
        intent.putExtra(
            PermissionRequestActivity.EXTRA_MODE,
            2
        )
        startActivityForResult(intent, requestCode2)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val uuid = "com.lorvono.pro.easy.app"
        val timeStamp: String = uuid
        val msg = Message.obtain()
        msg.obj = timeStamp
        msg.what = Random().nextInt(100000)
        Handler(Looper.getMainLooper()).sendMessage(msg)
        super.onActivityResult(requestCode, resultCode, data)
        // An OK result from the permission screen completes the flow exactly as the final branch
        // of onClick does. Any other result is only logged, and the user stays on the guide.
        if (requestCode == requestCode2) {
            if (resultCode != Activity.RESULT_OK) {
                Logger.info(
                    StringFogDecoder.decodeString("", ""),
                    StringFogDecoder.decodeString("", "")
                )
            } else {
                Analytics2.getInstance().trackExpanded(
                    StringFogDecoder.decodeString("", ""),
                    StringFogDecoder.decodeString("", ""),
                    intentTag,
                    filePath
                )
                AdGate.setOpen(true)
                NotificationCleanActivity.IntentFactory.start(
                    this,
                    intentTag, filePath
                )
                NotificationCleanService.sendUpdateBroadcast()
                finish()
            }
        } else if (requestCode == 1005) {
            // If notification permission is still off after the 1005 result, nothing happens and
            // the guide stays open.
            if (NotificationPermissionHelper.getInstance()!!
                    .isNotificationEnabled()
            ) {
                var isOpenClean = StoragePermissionUtils.isNotificationListenerEnabled()

                // Listener access is requested next, so the user is led from one permission
                // straight to the other without another click.
                if (!isOpenClean) {
                    requestPermission()
                } else {
                    AdGate.setOpen(true)
                    NotificationCleanActivity.IntentFactory.start(
                        this,
                        intentTag, filePath
                    )
                    NotificationCleanService.sendUpdateBroadcast()
                    finish()
                }
            }
        }
    }

    /**
     * After the base back handling, MainActivity is also started with a fixed source tag.
     */
    override fun onBackPressed() {
        var currentTime = System.currentTimeMillis()
        var elapsedRealtime = SystemClock.elapsedRealtime()
        var diff = currentTime - elapsedRealtime
        val diffText = diff.toString()
        b_2.w(b_2.l(currentTime, ' ', elapsedRealtime), ' ', diff, diffText)
        super.onBackPressed()

        val b = MainActivity.createIntent(
            this@NotificationGuideActivity,
            StringFogDecoder.decodeString("", "")
        )
        startActivity(b)
    }

    /**
     * Chooses the target screen by AdGate: the clean screen when it is open, this guide otherwise.
     * Both receive the same extras.
     */
    companion object Launcher {
        @JvmStatic
        fun launch(
            activity: Activity,
            sourceType: String?,
            intentTag: String
        ) {
            val intent: Intent = if (AdGate.isOpen()) {
                Intent().setClass(
                    activity,
                    NotificationCleanActivity::class.java
                )
            } else {
                Intent().setClass(
                    activity,
                    NotificationGuideActivity::class.java
                )
            }

            // The sourceType is passed through StatisticsReporter.normalizeValue before being
            // stored, and it may be null on input.
            intent.putExtra(StringFogDecoder.decodeString("", ""), intentTag)
            intent.putExtra(
                StringFogDecoder.decodeString("", ""),
                StatisticsReporter.normalizeValue(sourceType)
            )

            activity.startActivity(intent)
        }
    }
}
