/*
 * Routes the back key for several dialogs to a dismissal, choosing the dialog type by the integer
 * id it was built with: 0 for ConfirmDialog, 1 for FileTypeDialog, 2 for PermissionDialog, and any
 * other id for the five-star dialog held by ResultActivity. ConfirmDialog, FileTypeDialog and
 * PermissionDialog each install it in setup, so the back key still closes them even though their
 * isCancelable is false.
 */
package com.lorvono.pro.easy.app.dialog

import android.content.DialogInterface
import android.view.KeyEvent
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.fc.ui.result.ResultActivity
import app.stats.Analytics2

class BackKeyListener(private val target : Any?, private val id : Int) : DialogInterface.OnKeyListener {

    override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Each cast runs before the key check, so a target that doesn't match its id throws
        // ClassCastException on the first key event of any kind.
        when(id) {
            ConfirmDialog.CONFIRM_ID -> {
                val dialog = target as ConfirmDialog
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismissAllowingStateLoss()
                    return true
                }
            }
            1 -> {
                val dialog = target as FileTypeDialog
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismissAllowingStateLoss()
                    return true
                }
            }
            2 -> {
                val dialog = target as PermissionDialog
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // The event is recorded before dismissing, with the dialog's permissionKey as
                    // the extra value, which may be null.
                    Analytics2.getInstance().trackWithExtra(StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""), dialog.permissionKey)
                    dialog.dismissAllowingStateLoss()
                    return true
                }
            }
            else -> {
                val activity = target as ResultActivity
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    activity.fiveStarDialog!!.dismissAllowingStateLoss()
                    return true
                }
            }
        }
        // Keys other than back are not consumed and go on to the dialog's default handling.
        return false
    }

}
