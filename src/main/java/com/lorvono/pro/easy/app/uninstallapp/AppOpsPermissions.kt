/*
 * Reports whether an app-ops operation is allowed for this app's own uid and package, and falls
 * back to an ordinary permission check when the op is left at its default mode.
 */
package com.lorvono.pro.easy.app.uninstallapp

import android.app.AppOpsManager
import android.os.Process
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.lib.utils.ContextHolder

object AppOpsPermissions {

    @JvmStatic
    fun isPermissionGranted(): Boolean {
        val context = ContextHolder.context

        val appOpsManager = context.getSystemService(
            StringFogDecoder.decodeString(
                "",
                ""
            )
        )
        // A null service, or any object that is not an AppOpsManager, counts as not granted.
        if (appOpsManager !is AppOpsManager) {
            return false
        }
        val opMode = appOpsManager.checkOpNoThrow(
            StringFogDecoder.decodeString(
                "",
                ""
            ),
            Process.myUid(), context.packageName
        )

        // Mode 3 is MODE_DEFAULT, so the decoded permission decides, with 0 meaning
        // PERMISSION_GRANTED; otherwise only MODE_ALLOWED (0) gives true.
        return if (opMode == 3) {
            context.checkCallingOrSelfPermission(
                StringFogDecoder.decodeString(
                    "",
                    ""
                )
            ) == 0
        } else {
            opMode == 0
        }
    }
}
