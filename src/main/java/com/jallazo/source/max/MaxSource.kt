/*
 * Loads AppLovin MAX ads behind the AdSource interface, turning the SDK's callback-based loads
 * into one suspending call that returns an AdResult. load first waits for the ad manager's setup
 * job and then branches on the placement format. For app-open (debug only), native and rewarded
 * ads it suspends until a format-specific listener resumes the coroutine. The whole load runs
 * under the manager's timeout, so a slow or failing load becomes an AdFailure instead of hanging.
 */
package com.jallazo.source.max

import android.widget.FrameLayout
import com.jallazo.AdFormat
import com.jallazo.AdRequest
import com.jallazo.AdSource
import com.jallazo.item.AdItem
import com.jallazo.provider.AdResult
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.sdk.AppLovinSdkUtils
import com.lorvono.pro.easy.app.ads.AdDisplayManager as AdMgr
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import logging.Log2

class MaxSource(private val debug: Boolean = false) : AdSource {

    /**
     * Claims every format; a format without its own branch in load is passed to MaxLoaders.
     */
    override fun supportsType(type: AdFormat) = true

    override fun isBanner(type: AdFormat): Boolean {
        return type == AdFormat.Banner
    }

    override suspend fun load(request: AdRequest): AdResult<out AdItem> {
        // wait until the manager has finished its setup
        AdMgr.initJob.join()

        // The format comes from the provider's placement, while each branch takes the unit ID from
        // the filter.
        val type = request.provider.placement.format
        val timeout = AdMgr.loadTimeout
        return try {
            // On timeout this cancels any suspended listener bridge and yields null, which the
            // elvis branch turns into failure code 8.
            withTimeoutOrNull(timeout) {
                if (type == AdFormat.Open) {
                    // Only with debug set are app-open ads loaded here through MaxAppOpenAd;
                    // otherwise they go to MaxLoaders.
                    if (debug) {
                        // Resumes only when AppOpenAdListener resumes cont; the listener also gets
                        // the ad and the request to build the result.
                        return@withTimeoutOrNull suspendCancellableCoroutine { cont ->
                            val adUnitId = request.filter.unitId
                            val ad = MaxAppOpenAd(adUnitId, request.provider.context)
                            val listener = AppOpenAdListener(adUnitId, cont, ad, request)
                            ad.setListener(listener)
                            ad.loadAd()
                        }
                    } else {
                        return@withTimeoutOrNull MaxLoaders.load(request)
                    }
                } else if (type == AdFormat.Native) {
                    return@withTimeoutOrNull suspendCancellableCoroutine { cont ->
                        val adUnitId = request.filter.unitId
                        // The native loader and the banner view use the application context, while
                        // app-open uses the provider context as is.
                        val ad = MaxNativeAdLoader(adUnitId, request.provider.context.applicationContext)
                        val listener = NativeAdListener(adUnitId, ad, request, cont)
                        ad.setNativeAdListener(listener)
                        ad.loadAd()
                    }
                } else if (type == AdFormat.Banner) {
                    // Banners return success at once without waiting for any load callback; the
                    // view is only built and sized here.
                    val adUnitId = request.filter.unitId
                    val ad = MaxAdView(adUnitId, request.provider.context.applicationContext)
                    // A fixed 50 dp height turned into pixels for this screen, e.g. 100 px at
                    // density 2.0.
                    val height = AppLovinSdkUtils.dpToPx(request.provider.context, 50)
                    val params = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, height
                    )
                    ad.layoutParams = params
                    return@withTimeoutOrNull AdResult.AdSuccess(MaxBanner(ad, request.filter, request.options))
                } else if (type == AdFormat.Rewarded) {
                    return@withTimeoutOrNull suspendCancellableCoroutine { cont ->
                        val adUnitId = request.filter.unitId
                        // Rewarded ads come from MaxRewardedAd.getInstance rather than from a
                        // constructor.
                        val ad = MaxRewardedAd.getInstance(adUnitId, request.provider.context.applicationContext)
                        val listener = RewardedAdListener(adUnitId, cont, ad, request)
                        ad.setListener(listener)
                        ad.loadAd()
                    }
                }

                // Reached only for formats that none of the branches above handle.
                return@withTimeoutOrNull MaxLoaders.load(request)
            } ?: run {
                Log2.tag(tag)
                Log2.log("timeout while loading ad($type)")

                AdResult.AdFailure(8, "timeout($timeout)")
            }
        } catch (e: Throwable) {
            Log2.tag(tag)
            Log2.logException(e)

            AdResult.AdFailure(3, e.toString())
        }
    }

    /**
     * Set with Log2.tag before each log call in load.
     */
    private val tag = "AdsProvider-MaxSource"
}
