// Stands in for the Facebook SDK's Graph API request. There is no Graph server here: every request is answered at once
// with an error response, so callers keep whatever they meant to send.
package com.facebook

import org.json.JSONObject

class GraphRequest private constructor(private val callback: Callback?) {
    fun interface Callback {
        fun onCompleted(response: GraphResponse)
    }

    fun executeAsync() {
        callback?.onCompleted(GraphResponse(null, FacebookRequestError("no Graph server")))
    }

    companion object {
        @JvmStatic
        fun newPostRequest(graphPath: String?, graphObject: JSONObject?, callback: Callback?) = GraphRequest(callback)
    }
}
