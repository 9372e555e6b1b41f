/*
 * Waits until the result activity is resumed, then requests an ad for the view model's ad slot and
 * shows it on success. It records the outcome in the activity's isShowingAd.
 */
package com.lorvono.pro.easy.app.fc.ui.result

import androidx.lifecycle.withResumed
import com.jallazo.item.AdItemHandler
import com.jallazo.provider.AdProvider
import com.jallazo.provider.AdResult
import com.lorvono.pro.easy.app.ads.AdDisplayManager

class FcResultAdLoader(
    private val activity: ResultActivity
) {

    suspend fun load() {
        activity.lifecycle.withResumed {
            val result = AdDisplayManager.requestAd(AdProvider(activity, activity.viewModel!!.adSlot!!))
            val success = result is AdResult.AdSuccess
            if (success) {
                (result.value as AdItemHandler).show(activity, activity.viewModel!!.adSlot!!) {
                }
            }
            // This runs whether or not the request succeeded, so a failed request leaves
            // isShowingAd false.
            activity.isShowingAd = success
        }
    }
}
