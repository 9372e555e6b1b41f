// Stand-in for the ad layer (com.jallazo, not served): a named place in the app that may show an ad of one format.
package com.jallazo

data class AdSlot(val name: String, val format: AdFormat) {
    val id: String get() = name
    val slotId: String get() = name
    val unit: String get() = name
    val adType: AdFormat get() = format
}
