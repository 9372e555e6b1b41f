/*
 * Resumes a coroutine parked on the activity when an activity result arrives. Index 0 resumes
 * permissionContinuation with the current permission state and ignores the result itself. Other
 * indexes resume dialogContinuation with whether resultCode was RESULT_OK.
 */
package com.lorvono.pro.easy.app.uninstallapp

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import kotlin.coroutines.resume

class ResultCallback(
    private val host: UninstallAppActivity,
    private val index: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (index) {
            0 -> {
                val cont = host.permissionContinuation
                // A null or inactive continuation is skipped, so a result that arrives after the
                // coroutine finished or was cancelled is dropped.
                if (cont != null && cont.isActive) {
                    cont.resume(AppOpsPermissions.isPermissionGranted())
                }
            }
            else -> {
                val cont = host.dialogContinuation
                if (cont != null && cont.isActive) {
                    val ok = result.resultCode == Activity.RESULT_OK
                    cont.resume(ok)
                }
            }
        }
    }
}
