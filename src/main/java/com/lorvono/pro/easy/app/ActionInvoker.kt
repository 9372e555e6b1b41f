/*
 * A function object whose behaviour is chosen by type, with the argument cast to whatever that
 * branch expects, so a mismatched argument throws ClassCastException. Type 0 stores a string pref
 * and refreshes the foreground notification. Type 1 may put the splash screen over an activity,
 * type 5 formats a count as text, and the rest only cast their argument and return Unit or an
 * empty string.
 */
package com.lorvono.pro.easy.app

import android.app.Activity
import android.content.Context
import com.lorvono.pro.easy.app.ads.AdDisplayManager
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.easy.lib.utils.ContextHolder
import com.lorvono.pro.got.seven.R
import app.notification.ForegroundNotifier
import prefs.Prefs

/**
 * type is fixed at construction, so one instance always runs the same branch.
 */
class ActionInvoker(val type: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> {
                val action = p1 as String
                Prefs.putString("", action, "")
                ForegroundNotifier.refreshForeground()
                Unit
            }
            1 -> {
                val activity: Context = p1 as Activity
                // Only activities that implement EnabledCheck and report isEnabled qualify; any
                // other activity returns null with no effect.
                if (activity is EnabledCheck && activity.isEnabled) {
                    if (AdDisplayManager.canShowOpenAd()) {
                        Logger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + activity.javaClass.simpleName)
                        val source = StringDecoder.decode("", "")
                        // The splash intent is built from the application Context held by
                        // ContextHolder, but it is started from the activity.
                        activity.startActivity(SplashActivity.createIntent(ContextHolder.getContext(), source, null))
                    }
                }
                null
            }
            2 -> {
                p1 as Boolean
                Unit
            }
            3 -> {
                p1 as Boolean
                Unit
            }
            4 -> {
                p1 as Long
                ""
            }
            5 -> {
                val count = p1 as Long
                // Zero gives plain R.string.ee; a count of 1 formats R.string.ef and larger counts
                // format R.string.eg, so 3 yields eg filled with 3.
                if (count == 0L) {
                    ContextHolder.getContext().getString(R.string.ee)
                } else ContextHolder.getContext().getString(if (count > 1L) R.string.eg else R.string.ef, count)
            }
            6 -> {
                p1 as Boolean
                Unit
            }
            else -> {
                p1 as Boolean
                Unit
            }
        }
    }
}
