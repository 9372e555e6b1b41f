// Stand-in for the ad layer (com.jallazo, not served): one load request handed to an AdSource.
package com.jallazo

import com.jallazo.provider.AdProvider

class AdRequest(val provider: AdProvider, val filter: Filter, val options: Any?) {
    class Filter(val unitId: String)
}
