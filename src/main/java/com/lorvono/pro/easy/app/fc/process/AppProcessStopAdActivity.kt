/*
 * Decides, once launched with a non-empty tag extra, whether to show an interstitial before
 * handing off to another screen. Without the boolean extra it goes straight to openTargetApp. With
 * it, a loading dialog and a timed progress animator run only if an ad source exists, the
 * configured animation time is positive and a config check passes; when the animator ends, its
 * listener closes the dialog and calls the dismiss callback. If any of those checks fails, the
 * interstitial is requested at once. A launch without the boolean extra, and any failed ad
 * request, end in openTargetApp, which fires an intent built from the tag and then, after a short
 * delay, replaces this activity with the result screen.
 */
package com.lorvono.pro.easy.app.fc.process

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseActivity2
import callback.DismissCallback
import com.jallazo.item.AdItemHandler
import com.jallazo.provider.AdProvider
import com.jallazo.provider.AdResult
import com.applovin.mediation.adapters.b_2
import com.lorvono.pro.easy.app.StringHelper
import com.lorvono.pro.easy.app.ads.AdDisplayManager
import com.lorvono.pro.easy.app.ads.AdPlacements
import com.lorvono.pro.easy.app.dialog.AdLoadingDialog
import com.lorvono.pro.easy.app.feature.ScanCallback
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.easy.lib.utils.AppUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import prefs.Prefs

class AppProcessStopAdActivity : BaseActivity2() {

    private val logTag = StringHelper.decodeString("", "")
    /**
     * Holds the tag from the launch intent. It is set only after the empty check in onCreate and
     * is read by openTargetApp to build the intent data.
     */
    private var intentTag: String? = null
    /**
     * Created the first time the animated path runs and reused after that.
     */
    private var loadingDialog: AdLoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        val currentTimeMillis = System.currentTimeMillis()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Wall clock minus uptime gives the boot time
        val bootTime = currentTimeMillis - elapsedRealtime
        b_2.w(b_2.l(currentTimeMillis, ' ', elapsedRealtime), ' ', bootTime, bootTime.toString())

        super.onCreate(savedInstanceState)
        val tag = intent.getStringExtra(StringHelper.decodeString("", ""))
        // A missing or empty tag finishes the activity before any ad work, so later code can rely
        // on intentTag being set.
        if (tag.isNullOrEmpty()) {
            finish()
            return
        }
        intentTag = tag

        // Defaults to false, so a launch without this extra skips ads and goes straight to
        // openTargetApp.
        val needInsert = intent.getBooleanExtra(StringHelper.decodeString("", ""), false)

        if (needInsert) {

            val config = AdDisplayManager.loadConfig(adSlot)

            if (Logger.verboseEnabled) {
                Logger.warn(logTag, StringHelper.decodeString("", "") + adSlot)
                Logger.warn(logTag, StringHelper.decodeString("", "") + config)
            }

            val hasSource = AdDisplayManager.hasAvailableSource(adSlot)
            val slotId = adSlot.slotId
            // Three checks run in order: an available source, then a positive animation time from
            // config key 2, then the allow check on key 63. The animated dialog is shown only if
            // all three pass.
            val needShow = if (!hasSource) {
                Logger.debug(
                    StringHelper.decodeString("", ""),
                    StringHelper.decodeString("", "") + slotId
                )
                false
            } else if (Prefs.getConfigValue(2, "KEY_SHOW_INSERT_ANIM_TIME", null) <= 0) {
                Logger.debug(
                    StringHelper.decodeString("", ""),
                    StringHelper.decodeString("", "") + slotId
                )
                false
            } else {
                AppUtils.isAllowedWithMessage(
                    Prefs.getConfigValue(63, "KEY_SHOW_INSERT_ANIM_OPEN", null),
                    "AdsProvider",
                    "insert anim open"
                )
            }
            if (needShow) {
                if (Logger.verboseEnabled) {
                    Logger.warn(logTag, StringHelper.decodeString("", ""))
                }
                val dismissCallback = ActivityDismissListener(this)
                if (loadingDialog == null) {
                    loadingDialog = AdLoadingDialog()
                }
                loadingDialog?.run {

                    // A dialog that is already visible or flagged as showing is dismissed first,
                    // so show() is always called on a dismissed instance.
                    if (isVisible) {
                        dismissAllowingStateLoss()
                    } else {
                        if (isDialogShowing) {
                            dismissAllowingStateLoss()
                        }
                    }

                    show(supportFragmentManager, StringHelper.decodeString("", ""))
                }
                // The animator is built only once. The config value is in seconds, so a value of 3
                // gives a 3000 ms run from 0 to 100.
                if (progressAnimator == null) {
                    progressAnimator = ValueAnimator.ofInt(0, 100).apply {
                        duration = Prefs.getConfigValue(2, "KEY_SHOW_INSERT_ANIM_TIME", null) * 1000L
                        addListener(DismissAnimatorListener(dismissCallback))
                    }
                }
                progressAnimator?.start()
            } else {
                // When the animated path is skipped, the ad is requested immediately.
                requestInsertAd()
            }
        } else {
            openTargetApp()
        }
    }

    // the slot the running-apps screen preloads for this screen
    private val adSlot by lazy {
        AdPlacements.INTERSTITIAL_23
    }

    /**
     * Requests an ad for adSlot. On AdSuccess the item is shown with a ScanCallback and this
     * method does nothing further; any other result falls through to openTargetApp.
     */
    fun requestInsertAd() {
        val adProvider = AdProvider(this, adSlot)
        val state = AdDisplayManager.requestAd(adProvider)

        if (Logger.verboseEnabled) {
            Logger.warn(StringHelper.decodeString("", ""), StringHelper.decodeString("", "") + state)
        }
        val isSuccess = when (state) {
            is AdResult.AdSuccess -> {
                (state.adItem as AdItemHandler).showAd(
                    this,
                    adSlot,
                    ScanCallback(this, 3)
                )
                true
            }
            else -> false
        }
        if (Logger.verboseEnabled) {
            Logger.warn(StringHelper.decodeString("", ""), StringHelper.decodeString("", "") + isSuccess)
        }
        if (!isSuccess) {
            openTargetApp()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Initialised at construction even though it is declared after onCreate, so it stays null
     * until the animated path first runs.
     */
    private var progressAnimator: ValueAnimator? = null

    inner class DismissAnimatorListener(private val dismissCallback: DismissCallback?) :
        AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)

            loadingDialog?.run {
                // The callback fires only if the dialog is still showing or visible when the
                // animation ends; if it was already dismissed, nothing happens.
                if (isDialogShowing || isVisible) {
                    dismissAllowingStateLoss()
                    dismissCallback?.onDismiss()
                }
            }
        }
    }

    fun openTargetApp() {

        // Errors while building or starting the intent, including a null intentTag, are swallowed
        // so the result screen still opens.
        runCatching {
            val intent = Intent(StringHelper.decodeString("", ""))
            intent.data = Uri.parse(StringHelper.decodeString("", "") + intentTag!!)
            startActivity(intent)
        }
        lifecycleScope.launch {
            // The wait runs in the lifecycle scope, so if the activity is destroyed within these
            // 600 ms the result screen is not launched.
            delay(600)
            val intent = Intent(this@AppProcessStopAdActivity, AppProcessStopResultActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

}
