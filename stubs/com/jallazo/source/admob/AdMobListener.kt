// Stand-in for the ad layer's AdMob source (com.jallazo, not served): the listener of MobileAds.initialize; the
// source loads nothing here, so it has nothing to start.
package com.jallazo.source.admob

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

class AdMobListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {}
}
