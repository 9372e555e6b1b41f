// Stands in for the Facebook SDK's set-up state. The SDK is not set up in this app: it has no application id and logs
// no app events on its own.
package com.facebook

object FacebookSdk {
    @JvmStatic
    fun getApplicationId(): String? = null

    @JvmStatic
    fun getAutoLogAppEventsEnabled(): Boolean = false
}
