/*
 * Shows the splash-screen open ad as a suspend extension of SplashActivity. Unless an ad of the
 * slot's format is already cached, it registers a provider, queries for an ad and waits up to
 * splashDurationMs for the first load result, then reports the outcome. After the lifecycle
 * reaches RESUMED, a successful load leads to fetching the ad and showing it inside a cancellable
 * suspension that ResumeOnResultCallback completes. Along the way it writes the activity's
 * adShowing and reported fields, pauses progress before showing and ends the animator.
 */
package com.lorvono.pro.easy.app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withResumed
import logging.Log2
import app.stats.Analytics2
import com.jallazo.AdResult
import com.jallazo.AdSlot
import com.jallazo.item.AdItem
import com.jallazo.provider.AdProvider
import com.jallazo.provider.AdProvider2
import com.jallazo.provider.AdResultState
import com.lorvono.pro.easy.app.ads.AdDisplayManager
import com.lorvono.pro.easy.app.ads.AdPlacements
import com.lorvono.pro.easy.app.ads.AdTracker
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.easy.lib.utils.ActivityMonitor
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

internal suspend fun SplashActivity.launchOpenAd() {
    val adProvider = AdProvider(this, AdPlacements.splash)

    // 最长等待时间，<=0 时一直等到第一个结果
    val maxWaitTimeMs = splashDurationMs.toLong()
    val slot = adProvider.slot
    AdTracker.trackRequest(slot)
    val providers = AdDisplayManager.providers
    // A cached ad skips the request entirely: no provider is registered, no query runs and no
    // failure can be tracked on this path.
    val result: AdResultState<Unit> =
        if (AdProvider2.cachedCount(providers, slot.format) > 0) {
            // 已有缓存广告，无需再拉取
            AdResultState.Success(Unit)
        } else {// 注册
            providers.registry.register(adProvider)
            Logger.debug(
                StringCodec.decode("", ""),
                StringCodec.decode("", "") + slot
            )

            // 2.拉取广告
            val adFlow = AdProvider2.queryAd(providers, slot.format)
            val adResult: AdResult? = if (maxWaitTimeMs <= 0L) {
                Logger.debug(
                    StringCodec.decode("", ""),
                    StringCodec.decode("", "") + slot + StringCodec.decode("", "")
                )
                // first() suspends until the flow emits; a flow that completes without emitting
                // makes it throw NoSuchElementException instead of yielding null.
                adFlow.first()
            } else {
                // On timeout, withTimeoutOrNull cancels the collection and returns null, which
                // becomes Failure(8) below.
                withTimeoutOrNull(maxWaitTimeMs) { adFlow.first() }
            }
            Logger.debug(
                StringCodec.decode("", ""),
                StringCodec.decode("", "") + adProvider.slot + StringCodec.decode("", "") + adResult
            )
            val loadResult: AdResultState<Unit> =
                if (adResult == null) AdResultState.Failure(8) else AdResultState.Success(Unit)
            if (loadResult is AdResultState.Failure) {
                AdTracker.trackFailure(adProvider.slot, loadResult)
            }
            loadResult
        }

    // 3.上报广告请求结果
    val success = result is AdResultState.Success
    // adShowing follows the load outcome and is set before any show is attempted.
    adShowing = success
    Log2.tag(StringCodec.decode("", ""))
    Log2.info(StringCodec.decode("", "") + adShowing)
    // Both branches pick their extra value by whether ActivityMonitor reports any started
    // activity.
    if (success) {
        Analytics2.getInstance().trackWithExtra(
            StringCodec.decode("", ""),
            StringCodec.decode("", ""),
            if (ActivityMonitor.startedCount > 0) StringCodec.decode("", "") else StringCodec.decode("", "")
        )
    } else if (result is AdResultState.Failure) {
        Analytics2.getInstance().trackWithExtra(
            StringCodec.decode("", ""),
            StringCodec.decode("", ""),
            if (ActivityMonitor.startedCount > 0) StringCodec.decode("", "") else StringCodec.decode("", "")
        )
    }

    // 4.等待界面可见
    lifecycle.withResumed {
        // The block runs only once the lifecycle is at least RESUMED, so the code after it waits
        // until the screen is visible.
        Log2.tag(StringCodec.decode("", ""))
        Log2.debug(StringCodec.decode("", ""))
    }

    if (result is AdResultState.Success) {
        // 5.展示广告
        Analytics2.getInstance().track(StringCodec.decode("", ""), StringCodec.decode("", ""))
        // The show step fetches again through a new AdProvider for the same placement instead of
        // reusing the loading provider.
        val showSlot = AdPlacements.splash
        val showResult: AdResultState<AdResultState<AdItem>> =
            when (val fetchedAd = AdDisplayManager.providers.fetch(AdProvider(this, showSlot))) {
                is AdResultState.Success -> {
                    val ad = fetchedAd.value
                    // reported is set and progress paused as soon as a fetched ad exists, even if
                    // the show is then refused.
                    reported = true
                    pauseProgress(StringCodec.decode("", ""))
                    // The three guard branches resume with false at once; the show branch leaves
                    // resuming to the ad's callback.
                    val shown = suspendCancellableCoroutine<Boolean> { cont ->
                        if (isFinishing) {
                            Log2.tag(StringCodec.decode("", ""))
                            Log2.warn(StringCodec.decode("", "") + showSlot + StringCodec.decode("", ""))
                            cont.resume(false)
                        } else if (isDestroyed) {
                            Log2.tag(StringCodec.decode("", ""))
                            Log2.warn(StringCodec.decode("", "") + showSlot + StringCodec.decode("", ""))
                            cont.resume(false)
                        } else if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            ad.show(this, showSlot, ResumeOnResultCallback(cont, showSlot))
                        } else {
                            Log2.tag(StringCodec.decode("", ""))
                            Log2.warn(
                                StringCodec.decode("", "") + showSlot + StringCodec.decode("", "") +
                                    lifecycle.currentState
                            )
                            cont.resume(false)
                        }
                    }
                    // Example: a callback of false or a guard refusal gives Failure(10), while
                    // true keeps the fetched ad.
                    val shownResult: AdResultState<AdItem> =
                        if (shown) AdResultState.Success(ad) else AdResultState.Failure(10)
                    AdResultState.Success(shownResult)
                }

                is AdResultState.Failure -> AdResultState.Failure(fetchedAd.code)
            }

        // 6.结束进度并上报展示结果
        val showSuccess = showResult is AdResultState.Success
        Log2.tag(StringCodec.decode("", ""))
        Log2.debug(StringCodec.decode("", "") + showSuccess)
        // The animator is ended after the show attempt, whatever its outcome.
        animator.end()
        if (showSuccess) {
            Analytics2.getInstance().track(StringCodec.decode("", ""), StringCodec.decode("", ""))
        } else {
            Analytics2.getInstance().track(StringCodec.decode("", ""), StringCodec.decode("", ""))
        }
    }
    if (result is AdResultState.Failure) {
        Log2.tag(StringCodec.decode("", ""))
        Log2.debug(StringCodec.decode("", ""))
        // On load failure nothing is fetched or shown; only the animator is ended.
        animator.end()
    }
}

/**
 * Adapts the ad's show callback to the suspended show wait by resuming it with the shown flag.
 */
private class ResumeOnResultCallback(
    private val cont: CancellableContinuation<Boolean>,
    private val slot: AdSlot
) : (Boolean) -> Unit {
    override fun invoke(adShown: Boolean) {
        // A CancellableContinuation may be resumed only once, so a repeated callback or one
        // arriving after cancellation is logged instead.
        if (cont.isActive) {
            cont.resume(adShown)
        } else {
            Log2.tag(StringCodec.decode("", ""))
            Log2.warn(
                StringCodec.decode("", "") + slot + StringCodec.decode("", "")
            )
        }
    }
}
