/*
 * Decides whether to ask for the full-screen intent permission and, on a throttled schedule, shows
 * a two-button dialog that can send the user to the system settings page for it.
 * canShowFullScreenIntent is the gate. showPermissionDialog calls it with checkSettings true, so
 * the push setting in PushConfig must also allow the prompt. A counter kept in prefs.Prefs lets
 * the dialog through only once the counter has reached a stored limit, and the counter then
 * restarts from zero.
 */
package com.lorvono.pro.easy.app.push

import android.app.NotificationManager
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.dialog.CommonDialog
import com.lorvono.pro.easy.lib.utils.ContextHolder
import com.lorvono.pro.got.seven.R

/**
 * Utility responsible for requesting the user to enable full screen intent
 * permission on Android 14+.
 */
object FullScreenHelper {
    /**
     * Set to true after the dialog is shown; nothing in this object resets it.
     */
    var dialogShown = false

    /**
     * Returns true only when a prompt makes sense: the device runs API 34 or later, the push
     * config allows it when checkSettings is true, and the permission is not yet granted. The
     * version check must come first because canUseFullScreenIntent exists only from API 34.
     */
    fun canShowFullScreenIntent(checkSettings: Boolean): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            tb.b_2.a.c(com.applovin.mediation.adapters.b_2.j("", "", tb.b_2.a, "", ""))
            return false
        }
        if (checkSettings && !PushConfig.isEnabled()) {
            tb.b_2.a.c(com.applovin.mediation.adapters.b_2.j("", "", tb.b_2.a, "", ""))
            return false
        }
        val nm = ContextHolder.getContext().getSystemService(NotificationManager::class.java)
        val granted = nm.canUseFullScreenIntent()
        // When the permission is already held there is nothing to ask for, so the method returns
        // false.
        if (granted) {
            tb.b_2.a.a(com.applovin.mediation.adapters.b_2.j("", "", tb.b_2.a, "", ""))
            return false
        }
        tb.b_2.a.a(com.applovin.mediation.adapters.b_2.j("", "", tb.b_2.a, "", ""))
        return true
    }

    fun showPermissionDialog(activity: FragmentActivity, onLaunchSettings: () -> Unit) {
        if (!canShowFullScreenIntent(true)) return
        val prefKey = StringFogDecoder.decodeString("", "")
        val shown = prefs.Prefs.getInt(0, prefKey, null)
        val limit = prefs.Prefs.getInt(999, "", null)
        // The dialog is skipped while the stored count is below the limit. For example, a count of
        // 2 against a limit of 3 writes 3 and returns, while a count of 3 writes 0 and goes on to
        // show the dialog.
        if (shown < limit) {
            tb.b_2.a.a(
                androidx.media3.common.util.g_2.p("", "", tb.b_2.a)
                    .append(StringFogDecoder.decodeString("", "")).append(shown)
                    .append(StringFogDecoder.decodeString("", "")).append(limit)
                    .append(StringFogDecoder.decodeString("", "")).toString()
            )
            prefs.Prefs.putInt(shown + 1, StringFogDecoder.decodeString("", ""), null)
            return
        } else {
            prefs.Prefs.putInt(0, StringFogDecoder.decodeString("", ""), null)
        }
        tb.b_2.a.a(
            androidx.media3.common.util.g_2.p("", "", tb.b_2.a)
                .append(StringFogDecoder.decodeString("", "")).append(limit).toString()
        )
        // The dialog is built before its options and buttons are set, and each button lambda
        // captures dataModel so it can dismiss it.
        val builder = CommonDialog.Builder()
        val dataModel = builder.build()
        builder.options.title = activity.getString(R.string.f0)
        builder.options.message = activity.getString(R.string.ez)
        // The negative button dismisses the dialog, runs onLaunchSettings and then opens this
        // package's full-screen intent settings page.
        builder.setNegativeButton(activity.getString(R.string.i6)) {
            dataModel.dismiss()
            onLaunchSettings()
            activity.startActivity(android.content.Intent(android.provider.Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT, android.net.Uri.fromParts("package", activity.packageName, null)))
        }
        builder.setPositiveButton(activity.getString(R.string.px)) {
            dataModel.dismiss()
        }
        dataModel.show(activity.supportFragmentManager, StringFogDecoder.decodeString("", ""))
        dataModel.dismissListener = null
        dialogShown = true
        androidx.media3.common.util.g_2.A("", "", app.stats.Analytics2.getInstance(), StringFogDecoder.decodeString("", ""))
    }
}
