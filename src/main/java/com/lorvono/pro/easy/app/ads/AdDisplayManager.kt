package com.lorvono.pro.easy.app.ads

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.jallazo.AdSlot
import com.jallazo.item.AdItem
import com.jallazo.provider.AdManager
import com.jallazo.provider.AdProvider
import com.jallazo.provider.AdProviders
import com.jallazo.provider.AdResult
import com.jallazo.provider.AdStrategy
import com.lorvono.pro.easy.app.cleanup.ui.showBannerAd
import com.lorvono.pro.easy.lib.utils.ContextHolder
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/**
 * The app's entry to the ad layer: whether a slot may show an ad, the layer's manager with its registries and
 * caches, and the ad requests of the screens. Every answer comes from the layer.
 */
object AdDisplayManager {
    val appContext: Context get() = ContextHolder.getContext()

    /** Completed once the ad SDK setup has ended ([AdSdkInitCallback]); sources wait for it before loading. */
    val initJob: CompletableJob = Job()

    /** How long a source may take to load one ad, in ms. */
    const val loadTimeout = 30_000L

    val adManager = AdManager()
    val delegate get() = adManager.delegate
    val loader get() = adManager.loader
    val preloader get() = adManager
    val pool get() = adManager
    val nativeAds get() = adManager
    val providers = AdProviders(adManager)

    /** Whether the layer lets [slot] show an ad now. */
    fun canShowAd(slot: AdSlot): Boolean = AdStrategy.getSlotScore(adManager, slot.slotId) > 0

    fun canShowOpenAd(): Boolean = canShowAd(AdPlacements.OPEN)

    /** Whether the layer has a source that serves the format of [slot]. */
    fun hasAvailableSource(slot: AdSlot): Boolean = AdStrategy.availableCount(adManager, slot.adType) > 0

    /** A loaded ad for the provider's slot, or a failure when there is none. */
    fun requestAd(provider: AdProvider): AdResult<AdItem> = adManager.obtainAd(provider)

    fun getAd(provider: AdProvider): AdResult<AdItem> = requestAd(provider)

    /** Shows a banner for [slot] in [parent] once the owner is resumed, if the layer has one. */
    suspend fun showBanner(provider: AdProvider, owner: LifecycleOwner, parent: ViewGroup, slot: AdSlot) =
        showBannerAd(provider, owner, parent, slot)

    /** The slot's display settings; the layer serves none here, so these are the defaults. */
    fun loadConfig(slot: AdSlot): AdConfig = AdConfig()
}
