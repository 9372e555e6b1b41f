// Stand-in for the ad layer (com.jallazo, not served): the manager that takes load requests and hands out loaded ads.
// Its registries, loaders and caches are the manager itself here. No ad ever loads: a request is not kept (except
// in `pending`, which AdCache.loadFlow fails), and every fetch answers a failure at once.
package com.jallazo.provider

import com.jallazo.item.AdItem
import com.jallazo.item.NativeAdView

class AdManager {
    val pending = mutableListOf<AdProvider>()
    val delegate: AdManager get() = this
    val loader: AdManager get() = this
    val cache: AdManager get() = this
    val providers: AdManager get() = this

    fun register(provider: AdProvider) {}

    fun registerSlot(provider: AdProvider) = register(provider)

    fun load(provider: AdProvider) = register(provider)

    fun ensureCachedAd(provider: AdProvider) = register(provider)

    fun fetch(provider: AdProvider): AdResult<NativeAdView> = AdResult.AdFailure(AdResult.NO_SOURCE)

    fun fetchAd(provider: AdProvider): AdResult<NativeAdView> = AdResult.AdFailure(AdResult.NO_SOURCE)

    fun obtain(provider: AdProvider): AdResult<NativeAdView> = AdResult.AdFailure(AdResult.NO_SOURCE)

    fun obtainAd(provider: AdProvider): AdResult<AdItem> = AdResult.AdFailure(AdResult.NO_SOURCE)
}
