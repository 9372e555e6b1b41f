/*
 * Maps a screen type code to an `Intent` for one of several feature activities. Types 0, 1 and 4
 * delegate to `IntentFactory.createExtrasIntent` with the process, permission manager and device
 * info screens. Types 2 and 3 and every other value build the intent directly for the folder,
 * uninstall and battery screens. Those direct branches share one pattern: `to` is attached only
 * when non-empty, a new-task flag is added when the context is not an `AppCompatActivity`, and
 * `from` is always attached.
 */
package com.lorvono.pro.easy.app.fc.flavor

import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.feature.battery.BatteryInfoActivity as BatteryActivity
import com.lorvono.pro.easy.app.fc.device.activity.DeviceInfoActivity
import com.lorvono.pro.easy.app.filecleaner.folder.FolderActivity
import com.lorvono.pro.easy.app.fc.permission.manager.PermissionManagerActivity
import com.lorvono.pro.easy.app.fc.process.AppProcessActivity as ProcessActivity
import com.lorvono.pro.easy.app.uninstallapp.UnInstallAppActivity as UninstallAppActivity
import com.lorvono.pro.easy.app.fc.util.IntentFactory

/**
 * Implementing the function type lets an instance be passed wherever a `(Context, String, String)
 * -> Intent` is expected and called like a function.
 */
class RouteFactory (
    val type:Int
):(Context, String, String) -> Intent{
    override fun invoke(p1: Context, p2: String, p3: String): Intent {

        // The parameters already have these declared types, so these casts only rename them.
        val ctx = p1 as Context
        val from = p2 as String
        val to = p3 as String
        when (type) {

            0 -> {
                return IntentFactory.createExtrasIntent(
                    ctx,
                    from,
                    to,
                    ProcessActivity::class.java
                )
            }
            1 -> {
                return IntentFactory.createExtrasIntent(
                    ctx,
                    from,
                    to,
                    PermissionManagerActivity::class.java
                )
            }
            2 -> {
                val intent = Intent(ctx, FolderActivity::class.java)
                // An empty `to` leaves the extra out entirely, so the target sees no extra rather
                // than an empty string.
                if (to.isNotEmpty()) {
                    intent.putExtra(StringFogDecoder.decodeString( "", "", ), to)
                }
                // Android needs `FLAG_ACTIVITY_NEW_TASK` to start an activity from a context that
                // is not an activity. Because this check is on `AppCompatActivity`, a plain
                // `Activity` context also gets the flag.
                if (ctx !is AppCompatActivity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtra(StringFogDecoder.decodeString( "", "", ), from)
                return  intent
            }
            3 -> {
                val intent =
                    Intent(ctx, UninstallAppActivity::class.java)
                if (to.isNotEmpty()) {
                    intent.putExtra(StringFogDecoder.decodeString( "", "", ), to)
                }
                if (ctx !is AppCompatActivity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtra(StringFogDecoder.decodeString( "", "", ), from)
                return  intent

            }

            4 -> {
                return IntentFactory.createExtrasIntent(
                    ctx,
                    from,
                    to,
                    DeviceInfoActivity::class.java
                )
            }


            else -> {
                // Any type outside 0–4, such as 5 or -1, lands here and opens the battery screen.
                val intent = Intent(ctx, BatteryActivity::class.java)
                if (to.isNotEmpty()) {
                    intent.putExtra(StringFogDecoder.decodeString( "", "", ), to)
                }
                if (ctx !is AppCompatActivity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtra(StringFogDecoder.decodeString( "", "", ), from)
                return  intent

            }

        }

    }

}
