// Stand-in for the ad layer (com.jallazo, not served): how much the layer wants to fill a slot or format. Nothing
// scores or is available here, and a load observed emits null at once.
package com.jallazo.provider

import com.jallazo.AdFormat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import com.jallazo.AdResult as LoadedAd

object AdStrategy {
    fun getSlotScore(manager: AdManager, slotId: String): Int = 0

    fun availableCount(manager: AdManager, adType: AdFormat): Int = 0

    fun observeLoad(manager: AdManager, adType: AdFormat): Flow<LoadedAd?> = flowOf(null)
}
