// Stand-in for the Sirius SDK's core (com.dashi.sirius, the ad layer's config and reporting service; not served).
// Its server can't be reached from here, so init reports a failure at once.
package com.dashi.sirius.android.core

import com.dashi.sirius.android.api.InitCallback
import com.dashi.sirius.android.api.SiriusConfig

class SiriusCore private constructor() {
    fun init(config: SiriusConfig, callback: InitCallback) {
        callback.onError(-1, "no Sirius server")
    }

    companion object {
        private val instance = SiriusCore()

        @JvmStatic
        fun getInstance(): SiriusCore = instance
    }
}
