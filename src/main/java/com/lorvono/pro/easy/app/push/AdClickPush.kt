/*
 * Logs an ad click immediately, then forwards PushEvent.AD_CLICK to pushCallback one minute later.
 * Each click starts its own coroutine in one shared scope. The SupervisorJob keeps a failing
 * coroutine from cancelling the others.
 */
package com.lorvono.pro.easy.app.push

import callback.AdClickListener
import com.lorvono.pro.easy.app.StringFogDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Log2

object AdClickPush {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    lateinit var pushCallback: AdClickListener
    fun onAdClick(random:String) {
        Log2.writer.setTag(StringFogDecoder.decodeString("", ""))
        Log2.writer.log(random + StringFogDecoder.decodeString("", ""))
        // Notifies the callback one minute after the click, if one has been set
        scope.launch {
            delay(60000L)
            // Checked when the delay ends, so a callback assigned during the wait still receives
            // the event. With no callback set, the event is dropped.
            if(::pushCallback.isInitialized){
                Log2.writer.setTag(StringFogDecoder.decodeString("", ""))
                Log2.writer.log(random + StringFogDecoder.decodeString("", ""))
                pushCallback.onAdClick(PushEvent.AD_CLICK)
            }
        }

    }
}
