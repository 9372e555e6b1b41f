package com.lorvono.pro.easy.app.fc.ui.result

import androidx.lifecycle.withResumed
import com.jallazo.item.AdItemHandler
import com.jallazo.provider.AdProvider
import com.jallazo.provider.AdResult
import com.lorvono.pro.easy.app.ads.AdDisplayManager

class FcResultAdLoader(
    private val activity: FcResultActivity
) {

    suspend fun load() {
        activity.lifecycle.withResumed {
            val result = AdDisplayManager.requestAd(AdProvider(activity, activity.adConfig!!.slot))
            val success = result is AdResult.AdSuccess
            if (success) {
                (result.value as AdItemHandler).show(activity, activity.adConfig!!.slot) {
                }
            }
            activity.adLoaded = success
        }
    }
}
