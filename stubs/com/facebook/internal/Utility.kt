// Stands in for the Facebook SDK's utility helpers that the app's copies of its internals call.
package com.facebook.internal

import org.json.JSONObject

object Utility {
    /** No data-processing restriction is set for this app. */
    @JvmStatic
    fun isDataProcessingRestricted(): Boolean = false

    @JvmStatic
    fun convertJSONObjectToStringMap(jsonObject: JSONObject): Map<String, String> {
        val map = HashMap<String, String>()
        for (key in jsonObject.keys()) {
            map[key] = jsonObject.optString(key)
        }
        return map
    }
}
