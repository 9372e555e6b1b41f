// Stand-in for the ad layer (com.jallazo, not served): a loaded native ad that puts its view into a container while
// its lifecycle lasts. None is ever loaded here, so it adds nothing.
package com.jallazo.item

import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import com.jallazo.AdSlot

class NativeAdView : LifecycleObserver {
    fun load(container: ViewGroup, slot: AdSlot) {}

    fun attachTo(container: ViewGroup, slot: AdSlot) {}

    fun bind(container: ViewGroup, slot: AdSlot) {}
}
