/*
 * Runs one request for the native ad on the splash placement and attaches the result to
 * ExitDialog. refreshNativeAd first asks AdProvider2.priority. A positive value counts as an ad
 * already available and skips loading. Otherwise the task is registered with the shared
 * AdDisplayManager.adManager, and the first value from the load flow decides success or failure.
 * handleLoadResult records failures at once, then waits for the resumed state before fetching and
 * binding the view.
 */
package com.lorvono.pro.easy.app.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withResumed
import com.jallazo.provider.AdProvider
import com.jallazo.provider.AdProvider2
import com.jallazo.provider.AdResult
import com.jallazo.provider.AdResult.AdFailure
import com.jallazo.provider.AdResult.AdSuccess
import com.lorvono.pro.easy.app.StringHelper
import com.lorvono.pro.easy.app.ads.AdDisplayManager
import com.lorvono.pro.easy.app.ads.AdPlacements
import com.lorvono.pro.easy.app.ads.AdTracker
import com.lorvono.pro.easy.lib.log.Logger
import kotlinx.coroutines.flow.first
import logging.Log2 as LogFacade

/**
 * Loads the native ad for [ExitDialog] and attaches it to the dialog once it is resumed.
 */
internal class RefreshNativeAdJob(
    private val dialog: ExitDialog,
) {

    suspend fun refreshNativeAd() {
        val ownerContext = dialog.requireContext()
        val adPlacement = AdPlacements.splash
        val adTask = AdProvider(ownerContext, adPlacement)
        // The event is tracked for every request, including those served by the early return
        // below.
        AdTracker.trackEvent(adTask.slot)

        if (AdProvider2.priority(AdDisplayManager.adManager, adTask.slot.format) > 0) {
            val cached = AdSuccess(Unit)
            handleLoadResult(cached, adTask)
            return
        }

        // Registration comes before load so the manager knows the task while the flow is running.
        AdDisplayManager.adManager.register(adTask)
        Logger.d(
            StringHelper.decodeString("", ""),
            StringHelper.decodeString("", "") + adTask.slot,
        )

        val resultFlow = AdProvider2.load(AdDisplayManager.adManager, adTask.slot.format)
        Logger.d(
            StringHelper.decodeString("", ""),
            StringHelper.decodeString("", "") + adTask.slot +
                StringHelper.decodeString("", ""),
        )

        // first suspends until the flow emits one value and then stops collecting.
        val awaited = resultFlow.first()
        Logger.d(
            StringHelper.decodeString("", ""),
            StringHelper.decodeString("", "") + adTask.slot +
                StringHelper.decodeString("", "") + awaited,
        )

        // Any non-null emitted value counts as success and is reduced to AdSuccess(Unit); a null
        // value becomes AdFailure(8).
        val result: AdResult<Unit> =
            awaited?.let { AdSuccess(Unit) }
                ?: kotlin.run {
                    AdFailure(8)
                }
        handleLoadResult(result, adTask)
    }

    private suspend fun handleLoadResult(
        result: AdResult<Unit>,
        task: AdProvider,
    ) {
        // Failures are reported right away, without waiting for the dialog to resume.
        if (result is AdFailure) {
            AdTracker.trackFailure(task.slot, result)
        }

        // The ad view is only attached once the dialog has reached RESUMED.
        dialog.lifecycle.withResumed {
            if (result is AdSuccess) {
                // The view is fetched with a fresh AdProvider for the same context and placement,
                // not with the task that was loaded.
                val adView = AdDisplayManager.adManager
                    .fetch(AdProvider(dialog.requireContext(), AdPlacements.splash))
                if (adView is AdSuccess) {
                    val nativeAd = adView.value
                    val owner = dialog.viewLifecycleOwner
                    // binding!! throws if the dialog's binding is null when this block runs.
                    val container = dialog.binding!!.frameContainer
                    // INITIALIZED is the lowest state except DESTROYED, so this only skips binding
                    // when the view lifecycle is already destroyed.
                    if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                        // The ad is observed before bind so it follows the view lifecycle from the
                        // moment it is attached.
                        owner.lifecycle.addObserver(nativeAd)
                        nativeAd.bind(container, AdPlacements.splash)
                    } else {
                        LogFacade.w(
                            StringHelper.decodeString("", "") +
                                StringHelper.decodeString("", "") +
                                owner.lifecycle.currentState,
                        )
                    }
                }
            }
        }
    }
}
