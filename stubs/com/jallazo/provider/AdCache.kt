// Stand-in for the ad layer (com.jallazo, not served): queries on the loaded-ad caches, which stay empty here. A
// pending load of a unit fails at once: it is dropped and the flow emits null.
package com.jallazo.provider

import com.jallazo.AdFormat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import com.jallazo.AdResult as LoadedAd

object AdCache {
    fun availableCount(pool: AdManager, unit: String): Int = 0

    fun loadFlow(pool: AdManager, unit: String): Flow<LoadedAd?> {
        pool.pending.removeAll { it.slot.unit == unit }
        return flowOf(null)
    }

    fun count(nativeAds: AdManager, format: AdFormat): Int = 0

    fun observe(nativeAds: AdManager, format: AdFormat): Flow<LoadedAd?> = flowOf(null)
}
