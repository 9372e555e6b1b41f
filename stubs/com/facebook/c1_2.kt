// Stands in for the Facebook SDK's ad-network set-up (called with the app's start time). No ad network is set up here.
package com.facebook

object c1_2 {
    @JvmStatic
    fun a(timestamp: Long) {}
}
