// Stand-in for the ad layer (com.jallazo, not served): an ad provider, and the layer's queries on its caches. No ad
// ever loads here: counts are 0, fetches fail at once, and the flows a caller waits on emit null.
package com.jallazo.provider

import com.jallazo.AdFormat
import com.jallazo.AdStatus
import com.jallazo.item.AdItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import com.jallazo.AdResult as LoadedAd

interface AdProvider2 {
    fun register(provider: AdProvider)

    val state: StateFlow<AdStatus>

    fun <T : AdItem> fetch(provider: AdProvider): AdResult<T>

    companion object {
        fun cachedCount(providers: AdProviders, format: AdFormat): Int = 0

        fun queryAd(providers: AdProviders, format: AdFormat): Flow<LoadedAd?> = flowOf(null)

        fun priority(manager: AdManager, format: AdFormat): Int = 0

        fun load(manager: AdManager, format: AdFormat): Flow<LoadedAd?> = flowOf(null)
    }
}
