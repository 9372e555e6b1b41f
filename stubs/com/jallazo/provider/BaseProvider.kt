// Stand-in for the ad layer (com.jallazo, not served): the provider the layer's sources sit behind; it never has an ad.
package com.jallazo.provider

import com.jallazo.AdStatus
import com.jallazo.item.AdItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

open class BaseProvider : AdProvider2 {
    override fun register(provider: AdProvider) {}

    override val state: StateFlow<AdStatus> = MutableStateFlow(AdStatus.Idle)

    override fun <T : AdItem> fetch(provider: AdProvider): AdResult<T> = AdResult.AdFailure(AdResult.NO_SOURCE)
}
