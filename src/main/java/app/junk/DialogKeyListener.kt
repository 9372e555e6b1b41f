/*
 * Handles the back key for CleanDialogFragment dialogs. With kind 0 it reports a click, dismisses
 * owner.dialog and clears that reference. With any other kind it reports a different click and
 * dismisses the dialog that sent the event.
 */
package app.junk

import android.content.DialogInterface
import android.view.KeyEvent
import com.lorvono.pro.easy.app.tool.StatisticsReporter

class DialogKeyListener(private val owner: CleanDialogFragment, private val kind: Int) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent?): Boolean {
        when (kind) {
            0 -> {
                val str = CleanDialogFragment.dialogTag
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    StatisticsReporter.reportClickSeven(owner.page)
                    owner.dialog!!.dismissAllowingStateLoss()
                    owner.dialog = null
                    // Returning true consumes the back press, so the dialog's default handling
                    // does not run; any other key returns false and keeps the default behaviour.
                    return true
                }
                return false
            }
            else -> {
                val str = CleanDialogFragment.dialogTag
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    StatisticsReporter.reportClickFive(owner.page)
                    dialog.dismiss()
                    return true
                }
                return false
            }
        }
    }
}
