/*
 * Reports ad events to EventReporter, but only for slots that AdMgr.canShowAd allows. Both
 * reporting methods map the slot format's ordinal, 0 to 2, to a name. trackRequest sends the same
 * event as trackEvent, while trackFailure also adds TAG and a message built from the error code.
 */
package com.lorvono.pro.easy.app.ads

import com.jallazo.AdSlot
import com.jallazo.provider.AdResult
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.ads.AdDisplayManager as AdMgr
import app.stats.Analytics2 as EventReporter

/**
 * Utility object for reporting ad events.
 *
 * 提供对广告事件进行上报的能力，它是一个工具对象。
 */
object AdTracker {
    val TAG = StringFogDecoder.decodeString("", "")

    /**
     * Report an event for the slot
     *
     * 上报广告位事件
     */
    fun trackEvent(slot: AdSlot) {
        if (!AdMgr.canShowAd(slot)) return

        val slotName = when (slot.format.ordinal) {
            0 -> {
                StringFogDecoder.decodeString("", "")
            }
            1 -> {
                StringFogDecoder.decodeString("", "")
            }
            2 -> {
                StringFogDecoder.decodeString("", "")
            }
            else -> ""
        }

        // Formats with an ordinal above 2 give an empty name, so no event is reported for them.
        if (slotName.isNotEmpty()) {
            EventReporter.getInstance().report(StringFogDecoder.decodeString("", ""), slotName, slot.id)
        }
    }

    /** Report a request for the slot: the same event as [trackEvent]. */
    fun trackRequest(slot: AdSlot) = trackEvent(slot)

    /**
     * Report Failure
     *
     * 上报失败
     */
    fun trackFailure(slot: AdSlot, fail: AdResult.AdFailure<*>) {
        if (!AdMgr.canShowAd(slot)) return

        val errorCode = fail.errorCode
        // Error code 2 is dropped and never reported.
        if (errorCode == 2) return

        val slotName = when (slot.format.ordinal) {
            0 -> {
                StringFogDecoder.decodeString("", "")
            }
            1 -> {
                StringFogDecoder.decodeString("", "")
            }
            2 -> {
                StringFogDecoder.decodeString("", "")
            }
            else -> ""
        }

        // Codes 4, 7, 8, 10 and 13 each get a fixed decoded message. Any other code is joined with
        // a decoded string and fail.message, so code 3 yields "3", then that string, then the
        // message.
        val msg = when(errorCode) {
            4 -> StringFogDecoder.decodeString("", "")
            10 -> StringFogDecoder.decodeString("", "")
            13 -> StringFogDecoder.decodeString("", "")
            7 -> StringFogDecoder.decodeString("", "")
            8 -> StringFogDecoder.decodeString("", "")
            else -> errorCode.toString() + StringFogDecoder.decodeString("", "") + fail.message
        }

        // Unlike trackEvent, this call still reports when slotName is empty.
        EventReporter.getInstance().reportParams(StringFogDecoder.decodeString("", ""), slotName, slot.id, TAG, msg)
    }
}
