/*
 * Reacts to package broadcasts about other apps. It stores their label and package name in
 * PushConfig preferences and, for two of the matched actions, calls the callback with a string.
 * The action is compared against three decoded strings in order, and the first match wins.
 */
package com.lorvono.pro.easy.app.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lorvono.pro.easy.app.StringFogDecoder

class PackageChangeReceiver(val callback:(String) -> Unit):BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts without a data URI, or whose URI has no scheme-specific part, are ignored.
        val pkg = intent.data?.schemeSpecificPart ?: return
        // Uses contains rather than equality, so any package whose name includes this app's
        // package name is skipped as well.
        if (pkg.contains(context.packageName)) return

        // A true value for this extra ends handling before any preference is written or callback
        // made.
        val shouldShowPush = intent.getBooleanExtra(StringFogDecoder.decodeString("", ""), false)
        if(shouldShowPush){
            return@onReceive
        }

        when (intent.action) {
            StringFogDecoder.decodeString("", "") -> {
                // getApplicationInfo throws when the package cannot be found; that failure becomes
                // an empty label instead of escaping.
                val appName = runCatching {
                    context.packageManager.getApplicationInfo(pkg, 0).loadLabel(context.packageManager)
                        .toString()
                }.getOrNull().orEmpty()
                // These are two separate edits, each applied on its own, so the label and the
                // package name are not written as one atomic change.
                PushConfig.getPrefs().edit().putString(StringFogDecoder.decodeString("", ""), appName).apply()
                PushConfig.getPrefs().edit().putString(StringFogDecoder.decodeString("", ""), pkg).apply()
            }
            StringFogDecoder.decodeString("", "") -> {
                val appName = runCatching {
                    context.packageManager.getApplicationInfo(pkg, 0).loadLabel(context.packageManager)
                        .toString()
                }.getOrNull().orEmpty()
                PushConfig.getPrefs().edit().putString(StringFogDecoder.decodeString("", ""), appName).apply()
                PushConfig.getPrefs().edit().putString(StringFogDecoder.decodeString("", ""), pkg).apply()

                callback(StringFogDecoder.decodeString("", ""))
            }
            // This branch only calls the callback and leaves the stored label and package
            // untouched.
            StringFogDecoder.decodeString("", "") -> {
                callback(StringFogDecoder.decodeString("", ""))
            }
        }
    }

}
