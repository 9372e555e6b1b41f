// Stand-in for the ad layer's AdMob source settings (com.jallazo, not served).
package com.jallazo.source.admob

object AdMobConfig {
    var timestamp: Long = 0
}
