// Stand-in for the ad layer (com.jallazo, not served): a request for an ad in one slot, made from one context.
package com.jallazo.provider

import android.content.Context
import com.jallazo.AdSlot

class AdProvider(val context: Context, val slot: AdSlot) {
    val placement: AdSlot get() = slot
}
