/*
 * Turns incoming broadcasts into PushEvent values and hands each one to the listener given at
 * construction. onReceive first throttles actions that are keys of lastActionTimes. It then maps
 * the action string, and for one action also a string extra, to SINGLE_ACTION, EXTRA_ACTION or
 * SHARED_ACTION. Unmatched actions and rejected extras return without calling the listener. The
 * timestamps live in each receiver instance, so separately registered receivers throttle
 * independently.
 */
package com.lorvono.pro.easy.app.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.lorvono.pro.easy.app.StringFogDecoder

class ActionReceiver(private val listener: ActionListener) : BroadcastReceiver() {

    fun interface ActionListener {

        fun onAction(event: PushEvent)
    }

    companion object {

        val TAG = StringFogDecoder.decodeString("", "")
    }

    // Last handling time per debounced action
    private val lastActionTimes = linkedMapOf(
        StringFogDecoder.decodeString("", "") to 0L, StringFogDecoder.decodeString("", "") to 0L)

    override fun onReceive(context: Context, intent: Intent) {
        var action = intent.action ?: ""
        // Only actions present as keys are throttled. A tracked action arriving within 2000 ms of
        // its last accepted time is dropped, e.g. at 5000 ms after one at 3500 ms. Otherwise the
        // time is stored before the mapping, so a rejected extra still uses up the window. The 0L
        // seed lets the first event through once the device has been up for 2000 ms.
        lastActionTimes[action]?.let {
            if (SystemClock.elapsedRealtime() - it < 2000) {
                return
            }
            lastActionTimes[action] = SystemClock.elapsedRealtime()
        }
        val pushAction: PushEvent = when (action) {
            StringFogDecoder.decodeString("", "") -> PushEvent.SINGLE_ACTION
            StringFogDecoder.decodeString("", "") -> {
                // The extra alone decides this branch: only the compared values yield
                // EXTRA_ACTION, and any other value, including a missing extra (null), ends
                // onReceive without notifying the listener.
                val type = intent.getStringExtra(StringFogDecoder.decodeString("", ""))
                if (type == StringFogDecoder.decodeString("", "") || type == StringFogDecoder.decodeString("", "")) {
                    PushEvent.EXTRA_ACTION
                } else {
                    tb.b_2.a.o(android.support.v4.media.h_2.y(tb.b_2.a, TAG).append(StringFogDecoder.decodeString("", "")).append(type).toString())
                    return
                }
            }
            StringFogDecoder.decodeString("", "") -> PushEvent.SHARED_ACTION
            StringFogDecoder.decodeString("", "") -> PushEvent.SHARED_ACTION
            else -> {
                tb.b_2.a.u(TAG)
                tb.b_2.a.c(StringFogDecoder.decodeString("", "") + action)
                return
            }
        }
        tb.b_2.a.u(TAG)
        tb.b_2.a.h(StringFogDecoder.decodeString("", "") + action)
        // The listener is called synchronously inside onReceive, so its work counts against the
        // broadcast's processing time.
        listener.onAction(pushAction)
    }
}
