/*
 * Handles two broadcast actions that stop a scheduled push for a tag taken from the intent. For
 * ACTION_LATER it logs, reports an event through EventReporter with the tag and two more extras,
 * and cancels the tag in PushScheduler. For ACTION_SNOOZE it logs and cancels only, and intents
 * with any other action are ignored.
 */
package com.lorvono.pro.easy.app.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lorvono.pro.easy.app.StringFogDecoder

/**
 * Receives push notification broadcasts.
 */
class PushReceiver : BroadcastReceiver() {
    companion object {
        /**
         * These strings are compared with intent.action in onReceive, and a broadcast matching
         * neither action does nothing.
         */
        val LOG = StringFogDecoder.decodeString("", "")
        val ACTION_LATER = StringFogDecoder.decodeString("", "")
        val ACTION_SNOOZE = StringFogDecoder.decodeString("", "")
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == ACTION_LATER) {
            val tag = intent.getStringExtra(StringFogDecoder.decodeString("", ""))
            // StringBuilder.append writes a null tag as the text null, so the log line is still
            // built when the extra is missing.
            tb.b_2.a.h(
                android.support.v4.media.h_2.y(tb.b_2.a, LOG).append(StringFogDecoder.decodeString("", ""))
                    .append(tag).append(StringFogDecoder.decodeString("", "")).toString()
            )
            // the tag is a hidden string (blank here): only a missing extra stops the report and the cancel
            if (tag != null) {
                // A missing first extra falls back to a fixed decoded string and a missing second
                // one to an empty string, so the report never receives null.
                EventReporter.reportEvent(
                    StringFogDecoder.decodeString("", ""),
                    tag,
                    intent.getStringExtra(StringFogDecoder.decodeString("", "")) ?: StringFogDecoder.decodeString("", ""),
                    intent.getStringExtra(StringFogDecoder.decodeString("", "")) ?: ""
                )
            }
            // This branch cancels even an empty tag, whereas the ACTION_SNOOZE branch requires a
            // non-empty one.
            if (tag != null) {
                PushScheduler.cancel(tag)
            }
        } else if (intent.action == ACTION_SNOOZE) {
            val tag = intent.getStringExtra(StringFogDecoder.decodeString("", ""))
            tb.b_2.a.h(
                android.support.v4.media.h_2.y(tb.b_2.a, LOG).append(StringFogDecoder.decodeString("", ""))
                    .append(tag).append(StringFogDecoder.decodeString("", "")).toString()
            )
            if (!tag.isNullOrEmpty()) {
                PushScheduler.cancel(tag)
            }
        }
    }
}
