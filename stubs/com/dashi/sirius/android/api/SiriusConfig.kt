// Stand-in for the Sirius SDK's config (com.dashi.sirius, the ad layer's config and reporting service; not served).
package com.dashi.sirius.android.api

import android.content.Context

class SiriusConfig(builder: Builder) {
    val context: Context? = builder.context
    val appId: String? = builder.appId
    val appKey: String? = builder.appKey

    class Builder {
        var context: Context? = null
        var appId: String? = null
        var appKey: String? = null
        var channel: String? = null
        var appSecret: String? = null
        var serverType: Int = 0
        var debug: Boolean = false
        var listener: ApiCallback? = null
    }
}
