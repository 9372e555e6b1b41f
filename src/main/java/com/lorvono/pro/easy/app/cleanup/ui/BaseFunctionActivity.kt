/*
 * Base screen for one cleanup function: it reads launch extras, logs analytics, picks the ad slots
 * for the current sourceType and tracks scan progress in an integer state. onViewReady must run
 * first: it stores filePath and the model before handing over to the parent. onProceed then
 * creates the controller, fills up to four AdSlot fields and registers each one. The scan
 * callbacks change state, reportScanResult reads it, and openResultPage hands off to
 * ResultActivity and finishes. showPendingAd relies on fallbackAd, so it only has an effect after
 * onProceed has set that slot.
 */
package com.lorvono.pro.easy.app.cleanup.ui

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import app.stats.Analytics2 as Analytics
import com.jallazo.AdSlot
import com.jallazo.item.AdItemHandler
import com.jallazo.provider.AdProvider
import com.jallazo.provider.AdResult
import com.lorvono.pro.easy.app.ActionInvoker
import com.lorvono.pro.easy.app.LazyBindingFactory
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.ads.AdDisplayManager
import com.lorvono.pro.easy.app.ads.AdPlacements
import com.lorvono.pro.easy.app.fc.tip.ScanProgressTips
import com.lorvono.pro.easy.app.fc.ui.photo.PhotoScanLaunchActivity as PhotoCleanActivity
import com.lorvono.pro.easy.app.fc.ui.photo.PhotoBrowseActivity as PhotoGroupActivity
import com.lorvono.pro.easy.app.fc.ui.result.ResultActivity
import com.lorvono.pro.easy.app.push.EventReporter
import com.lorvono.pro.easy.app.tool.StatisticsReporter
import kotlinx.coroutines.launch
import callback.DismissCallback
import logging.PageLogger
import app.junk.BasePresenter
import app.report.ReportItem
import viewmodel.BaseViewModel

abstract class BaseFunctionActivity<BINDING : ViewDataBinding, MODEL : BaseViewModel> : BasePermissionActivity<BINDING>() {
    /**
     * Fixed at true, so isAdEnabled gives false only when a subclass overrides it.
     */
    val adsEnabled: Boolean = true

    /**
     * Values in use: 0 and 1 count as active in isScanActive, 2 is set by onScanFinished, 3 by
     * setStateCancelled, 4 by setStateFinished and 5 by finishAfterDelay.
     */
    @JvmField var state: Int = 0

    /**
     * Built only when value is first read, which happens in onScanFinished or onScanCancelled.
     */
    private val progressTips: Lazy<ScanProgressTips> = lazy(LazyBindingFactory(this, 10))

    /**
     * Filled in onProceed only while null, so a controller a subclass assigns earlier is kept.
     */
    @JvmField var controller: BasePresenter<*>? = null

    /**
     * Assigned in onViewReady before super.onViewReady runs, so code reached through the parent
     * call can already read it.
     */
    @JvmField var model: MODEL? = null

    /**
     * The four slots are written only in onProceed. Branches there that set just primaryAd and
     * tertiaryAd leave the banner and fallback slots holding whatever they had before, which is
     * null on a first call.
     */
    private var primaryAd: AdSlot? = null

    private var secondaryAd: AdSlot? = null

    private var tertiaryAd: AdSlot? = null

    private var fallbackAd: AdSlot? = null

    /**
     * True only when the last showInterstitialAd call got an AdResult.Success; any other result
     * sets it back to false.
     */
    @JvmField var adShown: Boolean = false

    /**
     * Returning null skips the banner display in onProceed, but the banner slot is still
     * registered.
     */
    open fun getAdContainer(): ViewGroup? = null

    open fun initView() {}

    abstract fun createController(): BasePresenter<*>?

    abstract fun createModel(): MODEL?

    override fun onViewReady(bundle: Bundle?) {
        val intent: Intent? = getIntent()
        if (intent != null) {
            // The event is reported only when this extra is non-blank. A missing label falls back
            // to a fixed decoded string and a missing last extra falls back to an empty string.
            val eventSource: String? = intent.getStringExtra(StringFogDecoder.decodeString("", ""))
            if (eventSource != null && !eventSource.isBlank()) {
                val eventLabel: String? = intent.getStringExtra(StringFogDecoder.decodeString("", ""))
                EventReporter.reportEvent(
                    StringFogDecoder.decodeString("", ""),
                    eventSource,
                    eventLabel ?: StringFogDecoder.decodeString("", ""),
                    intent.getStringExtra(StringFogDecoder.decodeString("", "")) ?: ""
                )
            }
        }
        // Falls back to an empty string when the extra is absent. The value is passed on to every
        // analytics call and to ResultActivity.launch.
        filePath = getIntent().getStringExtra(StringFogDecoder.decodeString("", "")) ?: ""
        this.model = createModel()
        // Instances of SilentFunctionActivity skip this event because isAdSkipped is true for
        // them.
        if (!isAdSkipped() && isAdEnabled()) {
            val tag = intentTag
            val sourceType = getSourceType()
            val path = filePath
            val analytics: Analytics = Analytics.getInstance()
            val eventName: String = StringFogDecoder.decodeString("", "")
            analytics.logEvent(sourceType, eventName, tag, path)
        }
        super.onViewReady(bundle)
        // Reporting happens only when the auto-start extra is present and true; the title passed
        // along may be null.
        if (getIntent().getBooleanExtra(EXTRA_AUTO_START, false)) {
            val text = getIntent().getStringExtra(EXTRA_TITLE)
            StatisticsReporter.reportEvent(intentTag, text)
        }
    }

    open fun isAdEnabled(): Boolean {
        return adsEnabled
    }

    open fun isAdSkipped(): Boolean {
        return this is SilentFunctionActivity
    }

    /**
     * Runs in a fixed order: close a visible dialog, make sure a controller exists, choose the
     * slots by sourceType, register them, then start the banner.
     */
    override fun onProceed() {
        val currentDialog = dialog
        if (currentDialog != null && currentDialog.isVisible) {
            // dismissAllowingStateLoss does not throw when the instance state has already been
            // saved.
            currentDialog.dismissAllowingStateLoss()
        }
        if (this.controller == null) {
            this.controller = createController()
        }
        // Pick the ad slots for the current function
        when (sourceType) {
            StringFogDecoder.decodeString("", "") -> {
                this.primaryAd = AdPlacements.INTERSTITIAL_1
                this.tertiaryAd = AdPlacements.NATIVE_1
                this.secondaryAd = AdPlacements.BANNER_1
                this.fallbackAd = AdPlacements.INTERSTITIAL_12
            }
            StringFogDecoder.decodeString("", "") -> {
                this.primaryAd = AdPlacements.INTERSTITIAL_2
                this.tertiaryAd = AdPlacements.NATIVE_2
                this.secondaryAd = AdPlacements.BANNER_2
                this.fallbackAd = AdPlacements.INTERSTITIAL_13
            }
            StringFogDecoder.decodeString("", "") -> {
                this.primaryAd = AdPlacements.INTERSTITIAL_4
                this.tertiaryAd = AdPlacements.NATIVE_4
            }
            StringFogDecoder.decodeString("", "") -> {
                this.primaryAd = AdPlacements.INTERSTITIAL_6
                this.tertiaryAd = AdPlacements.NATIVE_6
                this.secondaryAd = AdPlacements.BANNER_6
                this.fallbackAd = AdPlacements.INTERSTITIAL_15
            }
            StringFogDecoder.decodeString("", "") -> {
                this.primaryAd = AdPlacements.INTERSTITIAL_7
                this.tertiaryAd = AdPlacements.NATIVE_7
            }
            StringFogDecoder.decodeString("", "") -> {
                this.primaryAd = AdPlacements.INTERSTITIAL_8
                this.tertiaryAd = AdPlacements.NATIVE_8
            }
            StringFogDecoder.decodeString("", "") -> {
                this.primaryAd = AdPlacements.INTERSTITIAL_11
                this.tertiaryAd = AdPlacements.NATIVE_12
            }
            StringFogDecoder.decodeString("", "") -> {
                this.primaryAd = AdPlacements.INTERSTITIAL_10
                this.tertiaryAd = AdPlacements.NATIVE_11
                this.secondaryAd = AdPlacements.BANNER_8
                this.fallbackAd = AdPlacements.INTERSTITIAL_17
            }
            StringFogDecoder.decodeString("", "") -> {
                this.primaryAd = AdPlacements.INTERSTITIAL_9
                this.tertiaryAd = AdPlacements.NATIVE_10
                this.secondaryAd = AdPlacements.BANNER_7
                this.fallbackAd = AdPlacements.INTERSTITIAL_16
            }
            StringFogDecoder.decodeString("", "") -> {
                this.primaryAd = AdPlacements.INTERSTITIAL_26
                this.tertiaryAd = AdPlacements.NATIVE_14
            }
            // In this branch the banner depends on the concrete screen: PhotoCleanActivity gets
            // BANNER_4, PhotoGroupActivity gets BANNER_5, and any other class keeps its previous
            // secondaryAd.
            StringFogDecoder.decodeString("", "") -> {
                this.primaryAd = AdPlacements.INTERSTITIAL_5
                this.tertiaryAd = AdPlacements.NATIVE_5
                when (this) {
                    is PhotoCleanActivity -> {
                        this.secondaryAd = AdPlacements.BANNER_4
                    }
                    is PhotoGroupActivity -> {
                        this.secondaryAd = AdPlacements.BANNER_5
                    }
                    else -> {
                    }
                }
                this.fallbackAd = AdPlacements.INTERSTITIAL_14
            }
            // These three keys share one set of slots. Unlike the branch above, any activity that
            // is not a PhotoGroupActivity gets BANNER_4 here.
            StringFogDecoder.decodeString("", ""),
            StringFogDecoder.decodeString("", ""),
            StringFogDecoder.decodeString("", "") -> {
                this.primaryAd = AdPlacements.INTERSTITIAL_5
                this.tertiaryAd = AdPlacements.NATIVE_5
                this.secondaryAd = if (this is PhotoGroupActivity) AdPlacements.BANNER_5 else AdPlacements.BANNER_4
                this.fallbackAd = AdPlacements.INTERSTITIAL_14
            }
            else -> {
                this.primaryAd = AdPlacements.INTERSTITIAL_3
                this.tertiaryAd = AdPlacements.NATIVE_3
                this.secondaryAd = AdPlacements.BANNER_3
                this.fallbackAd = AdPlacements.INTERSTITIAL_18
            }
        }
        // Each non-null slot is registered with its own new AdProvider, in the order interstitial,
        // native, banner, fallback.
        val interstitial = this.primaryAd
        if (interstitial != null) {
            AdDisplayManager.adManager.delegate.register(AdProvider(this, interstitial))
        }
        val native = this.tertiaryAd
        if (native != null) {
            AdDisplayManager.adManager.delegate.register(AdProvider(this, native))
        }
        val banner = this.secondaryAd
        if (banner != null) {
            AdDisplayManager.adManager.delegate.register(AdProvider(this, banner))
        }
        val interstitial2 = this.fallbackAd
        if (interstitial2 != null) {
            AdDisplayManager.adManager.delegate.register(AdProvider(this, interstitial2))
        }
        // A banner is shown only when a container and a banner slot both exist. It runs in
        // lifecycleScope, so it is cancelled when the activity is destroyed.
        val parent: ViewGroup? = getAdContainer()
        if (parent != null) {
            val bannerSlot = this.secondaryAd
            if (bannerSlot != null) {
                val provider = AdProvider(this, bannerSlot)
                lifecycleScope.launch {
                    AdDisplayManager.showBanner(provider, this@BaseFunctionActivity, parent, bannerSlot)
                }
            }
        }
    }

    open fun isScanActive(): Boolean {
        return this.state == 0 || this.state == 1
    }

    /**
     * States 0 and 1 log one event. State 2 logs a second event, but only if sourceType is listed
     * in StatisticsReporter.reportedActions. States 3, 4 and 5 log nothing.
     */
    fun reportScanResult() {
        if (isScanActive()) {
            val tag = intentTag
            val sourceType = getSourceType()
            val path = filePath
            val analytics: Analytics = Analytics.getInstance()
            val eventName: String = StringFogDecoder.decodeString("", "")
            analytics.logEvent(sourceType, eventName, tag, path)
        }
        if (this.state == 2) {
            val tag = intentTag
            val sourceType = getSourceType()
            val path = filePath
            if (StatisticsReporter.reportedActions.contains(sourceType)) {
                val analytics: Analytics = Analytics.getInstance()
                val eventName: String = StringFogDecoder.decodeString("", "")
                analytics.logEvent(sourceType, eventName, tag, path)
            }
        }
    }

    open fun setStateFinished() {
        this.state = 4
    }

    open fun setStateCancelled() {
        this.state = 3
    }

    /**
     * Moves the screen out of the active states and stops the tips job; the result and success
     * arguments are not read here.
     */
    open fun onScanFinished(result: String?, success: Boolean) {
        this.state = 2
        StatisticsReporter.reportIfKnown(intentTag, getSourceType(), filePath)
        progressTips.value.cancelJob()
    }

    /**
     * Sets state back to 0, so isScanActive is true again, and restarts the progress tips.
     */
    open fun onScanCancelled() {
        this.state = 0
        StatisticsReporter.reportAlways(intentTag, getSourceType(), filePath)
        progressTips.value.start()
    }

    /**
     * Sets state 5 and opens the result page at once, passing amount through unchanged.
     */
    fun finishAfterDelay(amount: Long) {
        this.state = 5
        openResultPage(amount)
    }

    /**
     * finish() here runs the override below, so the controller hook fires before the activity
     * closes.
     */
    fun openResultPage(amount: Long) {
        PageLogger.log(sourceType)
        val report = ReportItem.create(amount, sourceType)
        ResultActivity.launch(this, report, intentTag, filePath)
        finish()
    }

    /**
     * Does nothing while fallbackAd is null. Otherwise withResumed waits until the activity is
     * resumed before choosing between showing a dialog first or showing the ad directly.
     */
    fun showPendingAd() {
        val adSlot = fallbackAd
        if (adSlot != null) {
            lifecycleScope.launch {
                withResumed {
                    // When a dialog has to come first, the ad is shown once it is dismissed
                    if (canShowAd(adSlot)) {
                        showLoadingDialog(object : DismissCallback {
                            override fun onDismiss() {
                                showInterstitialAd(adSlot)
                            }
                        })
                    } else {
                        showInterstitialAd(adSlot)
                    }
                }
            }
        }
    }

    /**
     * Only an AdResult.Success is shown, and its value is cast to AdItemHandler. Every other
     * result leaves adShown false.
     */
    private fun showInterstitialAd(slot: AdSlot) {
        val result = AdDisplayManager.getAd(AdProvider(this, slot))
        val shown = result is AdResult.Success
        if (result is AdResult.Success) {
            (result.value as AdItemHandler).show(this, slot, ActionInvoker(7))
        }
        adShown = shown
    }

    /**
     * The controller's onCreate runs on every finish, including the one from openResultPage,
     * before the activity finishes.
     */
    override fun finish() {
        this.controller?.onCreate()
        super.finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs after the parent's onDestroy; if no controller was ever created, nothing is
        // called.
        this.controller?.onDestroy()
    }

    companion object {
        /**
         * Intent extra keys read in onViewReady to decide whether the auto-start event is
         * reported.
         */
        @JvmField val EXTRA_AUTO_START: String = StringFogDecoder.decodeString("", "")
        @JvmField val EXTRA_TITLE: String = StringFogDecoder.decodeString("", "")
    }
}
