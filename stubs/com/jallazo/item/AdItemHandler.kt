// Stand-in for the ad layer (com.jallazo, not served): a loaded full-screen ad; a show closes at once, unshown.
package com.jallazo.item

import android.app.Activity
import com.jallazo.AdSlot

interface AdItemHandler : AdItem {
    fun showAd(activity: Activity, slot: AdSlot, onClose: (Boolean) -> Any?) = show(activity, slot, onClose)
}
