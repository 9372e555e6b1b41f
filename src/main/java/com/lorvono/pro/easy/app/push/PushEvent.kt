package com.lorvono.pro.easy.app.push

import com.lorvono.pro.easy.app.StringFogDecoder

/**
 * What set a push off: three system events (ActionReceiver) and an ad click (AdClickPush).
 * PushScheduler dispatches on the ordinal: the ad click (2) posts its own push, the others run the rotation.
 */
enum class PushEvent(val key: String) {
    UNLOCK(StringFogDecoder.decodeString("", "")),
    CHARGING(StringFogDecoder.decodeString("", "")),
    AD_CLICK(StringFogDecoder.decodeString("", "")),
    SCREEN_ON(StringFogDecoder.decodeString("", ""));

    /** The event's key, which the posted push carries as its group. */
    val source: String get() = key

    companion object {
        // The names ActionReceiver gives the three system events.
        @JvmField val SINGLE_ACTION = UNLOCK
        @JvmField val EXTRA_ACTION = SCREEN_ON
        @JvmField val SHARED_ACTION = CHARGING
    }
}
