package com.lorvono.pro.easy.app.fc.process

import callback.DismissCallback

/** When the loading screen before the interstitial goes, asks for the ad (the target app opens after it). */
class ActivityDismissListener(private val activity: AppProcessStopAdActivity) : DismissCallback {
    override fun onDismiss() {
        activity.requestInsertAd()
    }
}
