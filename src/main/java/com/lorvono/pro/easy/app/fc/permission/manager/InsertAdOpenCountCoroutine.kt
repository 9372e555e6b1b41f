/*
 * Calls PermissionDetailActivity.showAd for this activity, deferred through runWhenReady when
 * INTERSTITIAL_25 can be shown, or at once when it cannot.
 */
package com.lorvono.pro.easy.app.fc.permission.manager

import com.lorvono.pro.easy.app.ads.AdPlacements

internal class InsertAdOpenCountCoroutine(private val activity: PermissionDetailActivity) {

    fun run() {
        if (activity.canShowAd(AdPlacements.INTERSTITIAL_25)) {
            activity.runWhenReady {
                PermissionDetailActivity.showAd(activity)
            }
        } else {
            PermissionDetailActivity.showAd(activity)
        }
    }
}
