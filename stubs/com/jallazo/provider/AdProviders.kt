// Stand-in for the ad layer (com.jallazo, not served): the providers of one manager, with its registry; a fetch fails
// at once.
package com.jallazo.provider

import com.jallazo.item.AdItem

class AdProviders(val registry: AdManager) {
    fun fetch(provider: AdProvider): AdResultState<AdItem> = AdResultState.Failure(AdResult.NO_SOURCE)
}
