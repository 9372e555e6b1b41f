// Stand-in for the Sirius SDK (com.dashi.sirius, not served): the answer to one call of its server.
package com.dashi.sirius.android.api

import org.json.JSONObject

interface ApiCallback {
    fun onSuccess(json: JSONObject)
    fun onFailure(code: Int, reason: String)
}
