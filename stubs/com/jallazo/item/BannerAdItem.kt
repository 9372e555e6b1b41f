// Stand-in for the ad layer (com.jallazo, not served): a loaded banner shown in a container while its lifecycle
// lasts. None is ever loaded here, so it shows nothing.
package com.jallazo.item

import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import com.jallazo.AdSlot

class BannerAdItem : LifecycleObserver {
    fun show(container: ViewGroup, slot: AdSlot) {}
}
