// Stand-in for the ad layer (com.jallazo, not served): a network the layer loads ads from (see source.max.MaxSource).
package com.jallazo

import com.jallazo.item.AdItem
import com.jallazo.provider.AdResult

interface AdSource {
    fun supportsType(type: AdFormat): Boolean
    fun isBanner(type: AdFormat): Boolean
    suspend fun load(request: AdRequest): AdResult<out AdItem>
}
