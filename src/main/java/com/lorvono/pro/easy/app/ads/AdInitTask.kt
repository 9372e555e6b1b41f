/*
 * Runnable that starts one ad SDK, chosen by type. Type 0 initializes Google Mobile Ads, type 1
 * initializes AppLovin with the max mediation provider, and type 2 initializes AdSourceIds. Any
 * other type hands the timestamp to c1_2.a instead.
 */
package com.lorvono.pro.easy.app.ads

import adsource.AdSourceIds
import com.jallazo.source.admob.AdMobConfig
import com.jallazo.source.admob.AdMobListener
import com.jallazo.source.max.MaxConfig
import com.applovin.sdk.AppLovinSdk
import com.facebook.c1_2
import com.google.android.gms.ads.MobileAds
import com.lorvono.pro.easy.app.ads.AdDisplayManager as AdMgr

class AdInitTask(
    private val timestamp: Long,
    private val type: Int
) : Runnable {

    override fun run() {
        when(type) {
            0 -> {
                AdMgr.appContext.apply {
                    // The timestamp goes into the SDK's config before that SDK is initialized.
                    AdMobConfig.timestamp = timestamp
                    MobileAds.initialize(this, AdMobListener())
                }
                // Each branch returns early, so only types outside 0 to 2 reach the call at the
                // end.
                return
            }

            1 -> {
                AdMgr.appContext.apply {
                    MaxConfig.timestamp = timestamp
                    // mediationProvider is set on the instance before initializeSdk runs.
                    AppLovinSdk.getInstance(this).apply {
                        mediationProvider = "max"
                    }
                    AppLovinSdk.initializeSdk(
                        this,
                        androidx.core.content.h_2(22),
                    )
                }
                return
            }

            2 -> {
                AdSourceIds.init(AdMgr.appContext)
                return
            }
        }
        c1_2.a(timestamp)
        return
    }
}
