/*
 * Requests, waits for and shows a banner ad in a container once the lifecycle owner is resumed. It
 * first tracks the slot, then treats a positive available count as ready. Otherwise it registers
 * the provider, suspends on the first value of the load flow, maps that value to success or
 * AdFailure(8), and reports any failure. After waiting for RESUMED it obtains the ad and, if the
 * result is a BannerAdItem success, makes the container visible, attaches the item as a lifecycle
 * observer and shows it.
 */
package com.lorvono.pro.easy.app.cleanup.ui

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.withResumed
import com.jallazo.AdSlot
import com.jallazo.item.BannerAdItem
import com.jallazo.provider.AdProvider
import com.jallazo.provider.AdResult
import com.jallazo.provider.AdStrategy
import com.lorvono.pro.easy.app.StringHelper
import com.lorvono.pro.easy.app.ads.AdDisplayManager
import com.lorvono.pro.easy.app.ads.AdTracker
import com.lorvono.pro.easy.lib.log.Logger
import kotlinx.coroutines.flow.first
import logging.Log2 as AppLog

/**
 * 显示横幅广告
 */
public suspend fun showBannerAd(provider: AdProvider, lifecycleOwner: LifecycleOwner, container: ViewGroup, adSlot: AdSlot){
    AdTracker.trackEvent(provider.slot)
    //检测是否可请求广告，最后确定结果
    val result = (AdStrategy.availableCount(AdDisplayManager.adManager,provider.slot.adType) > 0)
        .takeIf { it }?.let { AdResult.AdSuccess(Unit) }?:run {
            AdDisplayManager.adManager.delegate.register(provider).let {
                Logger.debug(StringHelper.decodeString("", ""), "${StringHelper.decodeString("", "")}${provider.slot}")
                val adFlow = AdStrategy.observeLoad(AdDisplayManager.adManager,provider.slot.adType)
                Logger.debug(StringHelper.decodeString("", ""), "${StringHelper.decodeString("", "")}${provider.slot}${StringHelper.decodeString("", "")}")
                // This suspends until the flow emits. A null emission becomes AdFailure(8), and
                // any non-null one becomes success with its value discarded.
                val result = adFlow.first()
                Logger.debug(StringHelper.decodeString("", ""), "${StringHelper.decodeString("", "")}${provider.slot}${StringHelper.decodeString("", "")}${result}")
                result?.let { AdResult.AdSuccess(Unit) } ?: AdResult.AdFailure(8)
            }.apply {
                if(this is AdResult.AdFailure<*>) AdTracker.trackFailure(provider.slot, this)
            }
        }
    //等待生命周期进入 RESUMED 状态
    val lifecycle = lifecycleOwner.lifecycle
    // The block is empty, so the call only suspends until the state reaches RESUMED before the ad
    // is obtained and shown.
    lifecycle.withResumed { }
    //广告订阅者结果派发
    if(result is AdResult.AdSuccess<*>) {
        val adResult = AdDisplayManager.adManager.obtainAd(provider)
        adResult.takeIf { it is AdResult.AdSuccess<*> }?.let { (it as AdResult.AdSuccess<BannerAdItem>).data }?.apply {
            container.visibility = View.VISIBLE
            // Every state except DESTROYED is at least INITIALIZED, so on a destroyed lifecycle
            // the ad is not shown and the state is logged instead.
            if(lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
                lifecycle.addObserver(this)
                show(container, adSlot)
            } else AppLog.logMessage(StringHelper.decodeString("", "")+StringHelper.decodeString("", "")+lifecycle.currentState)
        }
    }
}
