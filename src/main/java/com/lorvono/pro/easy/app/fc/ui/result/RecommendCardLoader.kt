/*
 * Loads a native ad for a recommendation card and attaches it to the card's frame. It first checks
 * the shared native-ad cache for the slot's format. If the cache has none, it starts a load and
 * suspends until the cache flow emits; a null emission is tracked as failure code 8. On success it
 * fetches the ad view, gives the frame vertical margins when it sits in a RecyclerView, and
 * registers the view with the adapter's lifecycle before attaching it. The outcome is written back
 * to the adapter's adLoaded flag.
 */
package com.lorvono.pro.easy.app.fc.ui.result

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.jallazo.item.NativeAdView
import com.jallazo.provider.AdCache
import com.jallazo.provider.AdProvider
import com.jallazo.provider.AdResult
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.ads.AdDisplayManager
import com.lorvono.pro.easy.app.ads.AdTracker
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.easy.lib.utils.DensityUtils
import app.binding.BaseFrameItemBinding
import kotlinx.coroutines.flow.first
import logging.Log2 as Log

class RecommendCardLoader(
    private val adapter: ResultRecommendCardAdapter,
    private val binding: BaseFrameItemBinding
) {

    suspend fun load() {
        val provider = AdProvider(adapter.context, adapter.adPlacement!!)
        val slot = provider.slot
        // The request is tracked before the cache check, so a cache hit also counts as a request.
        AdTracker.trackRequest(slot)
        val nativeAds = AdDisplayManager.nativeAds
        // An ad already available for this format counts as success without loading
        val result = if (AdCache.count(nativeAds, slot.format) > 0) {
            AdResult.AdSuccess(Unit)
        } else {
            nativeAds.loader.load(provider)
            Logger.d(StringFogDecoder.decode("", ""), StringFogDecoder.decode("", "") + slot)
            val flow = AdCache.observe(nativeAds, slot.format)
            Logger.d(
                StringFogDecoder.decode("", ""),
                StringFogDecoder.decode("", "") + slot + StringFogDecoder.decode("", "")
            )
            // Suspends until the cache flow emits its first value, whether an ad or null.
            val loaded = flow.first()
            Logger.d(
                StringFogDecoder.decode("", ""),
                StringFogDecoder.decode("", "") + provider.slot + StringFogDecoder.decode("", "") + loaded
            )
            // Only a null first emission becomes a Failure. Only this path reports to
            // trackFailure; a cache hit skips it.
            val flowResult: AdResult<Unit> =
                if (loaded == null) AdResult.Failure(8) else AdResult.AdSuccess(Unit)
            if (flowResult is AdResult.Failure) {
                AdTracker.trackFailure(provider.slot, flowResult)
            }
            flowResult
        }
        if (result is AdResult.AdSuccess) {
            // The view is fetched through a fresh AdProvider built from the current adPlacement,
            // not the provider used for loading.
            val loadResult = AdDisplayManager.nativeAds.fetchAd(
                AdProvider(adapter.context, adapter.adPlacement!!)
            )
            val success: Boolean = (loadResult is AdResult.AdSuccess)
            if (success) {
                val nativeView = (loadResult.value as NativeAdView)
                // Only RecyclerView layout params receive the 6dp top and bottom margins; other
                // params leave the frame unchanged.
                binding.contentFrame.layoutParams.let {
                    if (it is RecyclerView.LayoutParams) {
                        val margin = DensityUtils.dp2px(6f)
                        it.bottomMargin = margin
                        it.topMargin = margin
                        binding.contentFrame.requestLayout()
                    }
                }
                val placement = adapter.adPlacement!!
                adapter.lifecycleOwner.lifecycle.apply {
                    // INITIALIZED is above every state except DESTROYED. So this check fails only
                    // once the owner is destroyed, and then the view is neither observed nor
                    // attached.
                    if (currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                        addObserver(nativeView)
                        nativeView.attachTo(binding.contentFrame, placement)
                    } else {
                        Log.e(
                            StringFogDecoder.decode("", "") + StringFogDecoder.decode("", "") + currentState
                        )
                    }
                }
            }
            // Reached only after a cache hit or a non-null emission. A failed fetch sets false, so
            // the next bind tries again; a null emission leaves the flag as it was.
            adapter.adLoaded = success
        }
    }
}
