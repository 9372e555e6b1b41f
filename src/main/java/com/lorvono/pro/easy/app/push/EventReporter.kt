/*
 * Forwards push-related events to the Analytics2 singleton. sendEventOnce keeps a Prefs flag per
 * action so that each action is sent at most once while the stored preferences remain.
 */
package com.lorvono.pro.easy.app.push

import app.stats.Analytics2
import com.lorvono.pro.easy.app.StringFogDecoder
import prefs.Prefs

object EventReporter {

    /**
     * The event name is priority prefixed to tag, e.g. priority "P" and tag "x" give "Px", and
     * type and text are passed as extra arguments.
     */
    fun reportEvent(tag: String, priority: String, type: String, text: String) {
        Analytics2.getInstance().trackExpanded(StringFogDecoder.decodeString(
            "", ""), priority + tag, *arrayOf(type, text))
    }

    fun sendEvent(action: String, value: Boolean) {
        Analytics2.getInstance().trackWithExtra(StringFogDecoder.decodeString("", ""), action, value.toString())
    }

    /** [sendEvent] the first time only for each action. */
    fun sendEventOnce(action: String, value: Boolean) {
        // The flag is written before sending, so a send that fails is never retried by later
        // calls.
        if (Prefs.getBoolean("key_event_sent_$action", null, false)) return
        Prefs.putBoolean("key_event_sent_$action", null, true)
        sendEvent(action, value)
    }
}
