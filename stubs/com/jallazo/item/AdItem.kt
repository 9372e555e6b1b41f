// Stand-in for the ad layer (com.jallazo, not served): a loaded full-screen ad. None is ever loaded here; a show
// that is still reached closes at once, unshown.
package com.jallazo.item

import android.app.Activity
import com.jallazo.AdSlot

interface AdItem {
    fun show(activity: Activity, slot: AdSlot, onClose: (Boolean) -> Any?) {
        onClose(false)
    }
}
