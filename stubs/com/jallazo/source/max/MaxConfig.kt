// Stand-in for the ad layer's AppLovin MAX source settings (com.jallazo, not served).
package com.jallazo.source.max

object MaxConfig {
    var timestamp: Long = 0
}
