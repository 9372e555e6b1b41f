package com.applovin.impl.sdk.ad

import com.dashi.sirius.android.api.ApiCallback
import org.json.JSONObject

/** The ad SDK config service's listener the Application hands over (case 9); the app does nothing with its answers. */
class h_2(private val type: Int) : ApiCallback {
    override fun onSuccess(json: JSONObject) {}

    override fun onFailure(code: Int, reason: String) {}
}
