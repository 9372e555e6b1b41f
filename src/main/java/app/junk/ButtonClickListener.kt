/*
 * Handles clicks on the dialog buttons of a CleanDialogFragment, and kind picks the action. Kind 0
 * reports a click, dismisses owner.dialog and clears that reference. Kind 1 clears the selection,
 * and any other kind reports a different click and dismisses confirmDialog.
 */
package app.junk

import android.view.View
import com.lorvono.pro.easy.app.tool.StatisticsReporter

class ButtonClickListener(private val owner: CleanDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val tag = CleanDialogFragment.dialogTag
                StatisticsReporter.reportClickSeven(owner.page)
                owner.dialog!!.dismissAllowingStateLoss()
                owner.dialog = null
            }
            1 -> CleanDialogFragment.clearSelected(owner)
            else -> {
                val tag = CleanDialogFragment.dialogTag
                StatisticsReporter.reportClickFive(owner.page)
                owner.confirmDialog!!.dismissAllowingStateLoss()
            }
        }
    }
}
