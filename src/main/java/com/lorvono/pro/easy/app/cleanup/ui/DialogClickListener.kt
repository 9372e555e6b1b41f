/*
 * Handles clicks on the permission dialog's buttons, with the action code given at construction
 * choosing what happens. Each branch calls back into the owning BasePermissionActivity, using its
 * dialog, requestCode and wasRestored state.
 */
package com.lorvono.pro.easy.app.cleanup.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import com.lorvono.pro.easy.app.StringHelper
import com.lorvono.pro.easy.app.main.MainActivity

/**
 * 统一的弹窗点击事件处理
 */
class DialogClickListener(private val activity: BasePermissionActivity<*>,private val action:Int):View.OnClickListener {

    override fun onClick(view:View) {
        when(action) {
            0 ->{
                // Code 0 and any unmatched code need activity.dialog to be non-null, because the
                // !! throws otherwise.
                activity.dialog!!.dismissAllowingStateLoss()
                activity.finish()
            }
            1 -> {
                val requestCode = activity.requestCode
                // This is set before the launch and stays set even if the launch fails, since
                // runCatching swallows any exception thrown while building or starting the intent.
                activity.wasRestored = true
                Result.runCatching {
                    val intent = Intent()
                    intent.action = StringHelper.decodeString("", "")
                    intent.data = Uri.fromParts(StringHelper.decodeString("", ""), activity.applicationContext.packageName, null)
                    activity.startActivityForResult(intent, requestCode)
                }
            }
            2 ->{
                activity.requestStoragePermission()
                // This branch logs true, while the fallback branch logs false.
                activity.logPermissionResult(true)
            }
            else -> {
                activity.dialog!!.dismissAllowingStateLoss()
                activity.finish()
                activity.logPermissionResult(false)
                activity.startActivity(MainActivity.createIntent(activity, StringHelper.decodeString("", "")))
            }
        }
    }
}
