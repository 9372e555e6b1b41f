/*
 * Handles the back key for the presenter's dialogs. Action 0 closes cancelDialog and clears it,
 * and any other action dismisses the dialog that sent the key. Back is consumed with true after a
 * click statistic is reported, and every other key returns false.
 */
package app.junk

import android.content.DialogInterface
import android.view.KeyEvent
import com.lorvono.pro.easy.app.tool.StatisticsReporter

class DialogKeyListener3(val owner: RepeatFileDetailPresenter, val action: Int) : DialogInterface.OnKeyListener {
    override fun onKey(p0: DialogInterface?, p1: Int, p2: KeyEvent?): Boolean {
        when(action) {
            0-> {
                if (p1 == KeyEvent.KEYCODE_BACK) {
                    StatisticsReporter.reportClickSeven(owner.activity)
                    owner.cancelDialog!!.dismissAllowingStateLoss()
                    // Clearing the field matches the action 2 button path in
                    // RepeatFileClickListener; the !! above throws if cancelDialog is already
                    // null.
                    owner.cancelDialog = null
                    return true
                }
                return false
            }
            else-> {
                if (p1 == KeyEvent.KEYCODE_BACK) {
                    StatisticsReporter.reportClickFive(owner.activity)
                    p0!!.dismiss()
                    return true
                }
                return false
            }
        }
    }
}
