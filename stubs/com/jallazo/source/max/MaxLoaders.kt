// Stand-in for the ad layer's AppLovin MAX source helpers (com.jallazo, not served): the loaders and listeners
// MaxSource hands a load to. No ad ever loads here: every load ends in a failure, a loaded ad included, since the
// layer has no item to wrap it in.
package com.jallazo.source.max

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.jallazo.AdRequest
import com.jallazo.item.AdItem
import com.jallazo.provider.AdResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * A listener resumes its continuation only while it is still active, so a callback after a resume
 * or a cancellation is dropped. The failure carries the MaxError's code and message, or NO_SOURCE
 * and no message when there is no error.
 */
object MaxLoaders {
    fun load(request: AdRequest): AdResult<AdItem> = AdResult.AdFailure(AdResult.NO_SOURCE)
}

class MaxBanner(val ad: MaxAdView, val filter: AdRequest.Filter, val options: Any?) : AdItem

private fun CancellableContinuation<AdResult<AdItem>>.fail(error: MaxError?) {
    if (isActive) resume(AdResult.AdFailure(error?.code ?: AdResult.NO_SOURCE, error?.message))
}

abstract class MaxLoadListener(private val cont: CancellableContinuation<AdResult<AdItem>>) : MaxAdListener {
    override fun onAdLoaded(maxAd: MaxAd) = cont.fail(null)
    override fun onAdLoadFailed(unitId: String, error: MaxError) = cont.fail(error)
    override fun onAdDisplayed(maxAd: MaxAd) {}
    override fun onAdHidden(maxAd: MaxAd) {}
    override fun onAdClicked(maxAd: MaxAd) {}
    override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {}
}

class AppOpenAdListener(
    val adUnitId: String,
    cont: CancellableContinuation<AdResult<AdItem>>,
    val ad: MaxAppOpenAd,
    val request: AdRequest
) : MaxLoadListener(cont)

class RewardedAdListener(
    val adUnitId: String,
    cont: CancellableContinuation<AdResult<AdItem>>,
    val ad: MaxRewardedAd,
    val request: AdRequest
) : MaxLoadListener(cont), MaxRewardedAdListener {
    override fun onUserRewarded(maxAd: MaxAd, reward: MaxReward) {}
}

class NativeAdListener(
    val adUnitId: String,
    val loader: MaxNativeAdLoader,
    val request: AdRequest,
    private val cont: CancellableContinuation<AdResult<AdItem>>
) : MaxNativeAdListener() {
    override fun onNativeAdLoaded(view: MaxNativeAdView?, maxAd: MaxAd) = cont.fail(null)
    override fun onNativeAdLoadFailed(unitId: String, error: MaxError) = cont.fail(error)
}
