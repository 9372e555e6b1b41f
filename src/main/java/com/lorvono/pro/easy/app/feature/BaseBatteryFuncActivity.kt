/*
 * Runs the shared entry and back-press flow for feature screens: onViewReady may register an
 * AdProvider and queue an interstitial attempt, then reports entry analytics and an optional event
 * from intent extras. onBackPressed checks three gates and either makes another attempt that
 * finishes the screen or falls back to default back handling. Both paths go through tryShowInsert
 * and then showInsertThenCallback, which records the outcome in insertShown.
 */
package com.lorvono.pro.easy.app.feature

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import app.stats.Analytics2
import app.ui.base.BaseActivity
import callback.DismissCallback
import com.jallazo.AdSlot
import com.jallazo.item.AdItemHandler
import com.jallazo.provider.AdProvider
import com.jallazo.provider.AdResult
import com.lorvono.pro.easy.app.ActionInvoker
import com.lorvono.pro.easy.app.LazyBindingFactory
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.ads.AdDisplayManager
import com.lorvono.pro.easy.app.fc.device.activity.DeviceInfoActivity as DeviceActivity
import com.lorvono.pro.easy.app.push.EventReporter
import com.lorvono.pro.easy.lib.utils.AppUtils
import kotlinx.coroutines.launch
import logging.Log2
import prefs.Prefs

/**
 * 通用功能页活动基类，统一处理返回广告拦截、入场埋点与插页触发。
 */
abstract class BaseBatteryFuncActivity<BINDING : ViewDataBinding> : BaseActivity<BINDING>() {

    /** 页面标识，用于日志与统计 */
    abstract val screenTag: String

    /** 插页广告位 */
    abstract val adPlacement: AdSlot

    /**
     * Holds the result of the most recent insert attempt; while it is true, back presses skip the
     * ad path.
     */
    private var insertShown: Boolean = false

    /**
     * Built by LazyBindingFactory on the first read of value, which happens only in the entry
     * tracking call of onViewReady.
     */
    val typeName = lazy(LazyBindingFactory<String>(this, 2))

    /** 是否上报通用入场埋点 */
    open val isGenericFlow: Boolean get() = this !is DeviceActivity

    override fun onViewReady(savedInstanceState: Bundle?) {
        // 注册广告请求并尝试展示插页
        if (AdDisplayManager.canShowAd(adPlacement)) {
            // The provider is registered before the insert attempt, and both happen only when
            // AdDisplayManager.canShowAd allows this placement.
            AdDisplayManager.adManager.delegate.register(AdProvider(this, adPlacement))
            tryShowInsert(ActionInvoker(3))
        }
        // 业务逻辑：入场埋点上报
        if (isGenericFlow) {
            Analytics2.getInstance().trackExpanded(screenTag, StringFogDecoder.decode("", ""), intentTag, typeName.value)
        }
        val fromAction = intent.getStringExtra(StringFogDecoder.decode("", ""))
        // The event is reported only for a non-blank extra, and missing secondary extras fall back
        // to default strings.
        if (!fromAction.isNullOrBlank()) {
            EventReporter.reportEvent(
                StringFogDecoder.decode("", ""),
                fromAction,
                intent.getStringExtra(StringFogDecoder.decode("", "")) ?: StringFogDecoder.decode("", ""),
                intent.getStringExtra(StringFogDecoder.decode("", "")) ?: ""
            )
        }
    }

    /** 插页展示过后不再拦截返回 */
    final override fun onBackPressed() {
        val backInsertEnabled = AppUtils.isAllowedWithMessage(
            Prefs.getInt(8, "key_back_insert_enable_num", null),
            "AdsProvider", "back insert"
        )
        val adAvailable = AdDisplayManager.hasAvailableSource(adPlacement)

        Log2.write(
            StringFogDecoder.decode("", "") + screenTag +
                    StringFogDecoder.decode("", "") + insertShown +
                    StringFogDecoder.decode("", "") + backInsertEnabled +
                    StringFogDecoder.decode("", "") + adAvailable
        )

        // All three gates must pass; for example, once an ad has been shown, insertShown is true
        // and the press goes straight to super.onBackPressed.
        if (!insertShown && backInsertEnabled && adAvailable) {
            // The callback ignores the shown flag, so the screen finishes after the attempt
            // whether or not an ad appeared.
            tryShowInsert { finish() }
        } else {
            // 业务逻辑：无需广告时走默认返回
            super.onBackPressed()
        }
    }

    /** 页面处于 RESUMED 后尝试展示插页，需要时先弹出加载框，结果通过 onClose 回调 */
    private fun tryShowInsert(onClose: (Boolean) -> Any?) {
        lifecycleScope.launch {
            // The block waits until the lifecycle is at least RESUMED, and lifecycleScope cancels
            // it if the activity is destroyed first.
            withResumed {
                if (canShowAd(adPlacement)) {
                    // When canShowAd passes, the request waits until the loading dialog is
                    // dismissed; otherwise it runs at once.
                    showLoadingDialog(object : DismissCallback {
                        override fun onDismiss() {
                            showInsertThenCallback(onClose)
                        }
                    })
                } else {
                    showInsertThenCallback(onClose)
                }
            }
        }
    }

    /** 请求并展示插页，回调是否已展示 */
    private fun showInsertThenCallback(onClose: (Boolean) -> Any?) {
        val result = AdDisplayManager.requestAd(AdProvider(this, adPlacement))
        val isShown = result is AdResult.AdSuccess
        // The item is shown only on AdSuccess; any other result counts as not shown.
        if (isShown) ((result as AdResult.AdSuccess).item as AdItemHandler).show(this, adPlacement, ActionInvoker(2))
        onClose(isShown)
        // This is set after onClose runs, so the callback still sees the previous value.
        insertShown = isShown
    }
}
