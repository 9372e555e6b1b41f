/*
 * Decides, as a suspending check, whether a flow may go on past a one-time confirmation dialog.
 * The first call writes `key_virus_first_confirm_splash` before anything else, so every later call
 * returns `true` at once. After that, a stored int is tested with `AppUtils.isAllowed`. If that
 * check fails, the call returns `true` without a dialog; otherwise it suspends until a dialog
 * button is pressed. The negative button resumes with `true` and the positive button with `false`.
 */
package com.lorvono.pro.easy.app.fc.flavor

import androidx.media3.common.util.g_2

import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.dialog.CommonDialog
import com.lorvono.pro.easy.lib.utils.AppUtils
import com.lorvono.pro.easy.lib.utils.ContextHolder
import com.lorvono.pro.got.seven.R
import app.stats.Analytics2
import prefs.Prefs
import logging.Log2
import virus.VirusConfirmHost

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

object VirusConfirm : VirusConfirmHost {
    @JvmStatic
    suspend fun showVirusConfirm(
        fm: androidx.fragment.app.FragmentManager
    ): Boolean {

        // ✅ Already handled once → allow flow
        if (Prefs.getBoolean("key_virus_first_confirm_splash", null, false)) return true

        // ✅ First time → mark handled
        Prefs.putBoolean("key_virus_first_confirm_splash", null, true)

        // ✅ Stored value fails the check → allow flow without the dialog
        val baseAllowed = !AppUtils.isAllowed(
            Prefs.getInt(0, StringFogDecoder.decodeString("", ""), null),
            StringFogDecoder.decodeString("", "")
        )

        // The log line records the stored int and the computed `baseAllowed`, which makes it
        // possible to see afterwards why the dialog did or did not appear.
        val logger = Log2.Companion
        logger.log(
            g_2.p("", "", logger)
                .append(StringFogDecoder.decodeString("", ""))
                .append(Prefs.getInt(0, StringFogDecoder.decodeString("", ""), null))
                .append(StringFogDecoder.decodeString("", ""))
                .append(baseAllowed)
                .toString()
        )

        if (baseAllowed) return true

        // ✅ Ask user once
        return suspendCancellableCoroutine { cont ->

            val dialog = CommonDialog.Builder()
            // Title and message are set on the builder's options before `build()` creates the
            // dialog instance.
            dialog.options.title =
                ContextHolder.context.getString(R.string.a9)
            dialog.options.message =
                ContextHolder.context.getString(R.string.a8)

            val host = dialog.build()

            // Both button handlers close over `host`, so each one dismisses the same dialog
            // instance that `show` displays.
            dialog.setNegativeButton(
                ContextHolder.context.getString(R.string.r5)
            ) {
                host.dismissAllowingStateLoss()
                // Only the negative choice also writes `key_virus_first_confirm` as false, while
                // both choices set the splash key again.
                Prefs.putBoolean("key_virus_first_confirm", null, false)
                Prefs.putBoolean("key_virus_first_confirm_splash", null, true)
                Analytics2.getInstance().trackWithExtra(
                    StringFogDecoder.decodeString("", ""),
                    StringFogDecoder.decodeString("", ""),
                    StringFogDecoder.decodeString("", "")
                )
                // Resuming with `true` lets the suspended caller continue the flow.
                cont.resume(true)
            }

            dialog.setPositiveButton(
                ContextHolder.context.getString(R.string.r7)
            ) {
                host.dismissAllowingStateLoss()
                Prefs.putBoolean("key_virus_first_confirm_splash", null, true)
                Analytics2.getInstance().trackWithExtra(
                    StringFogDecoder.decodeString("", ""),
                    StringFogDecoder.decodeString("", ""),
                    StringFogDecoder.decodeString("", "")
                )
                // Resuming with `false` tells the caller not to continue.
                cont.resume(false)
            }

            // This tracking call runs each time the dialog is about to be shown, before either
            // button can be pressed.
            Analytics2.getInstance().trackWithExtra(
                StringFogDecoder.decodeString("", ""),
                StringFogDecoder.decodeString("", ""),
                StringFogDecoder.decodeString("", "")
            )

            // The coroutine stays suspended after `show` until one of the two button handlers
            // calls `resume`.
            host.show(fm, StringFogDecoder.decodeString("", ""))
        }
    }
}

/** `VirusConfirm()` in the callers only makes sure the object is there; it is the object. */
fun VirusConfirm(): VirusConfirm = VirusConfirm
