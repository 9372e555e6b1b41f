/*
 * Handles the back key on the presenter's dialogs and returns false for any other key, so the
 * dialog handles that key itself. For what 0 it dismisses the dialog the key came from. Otherwise
 * it dismisses exitDialog and nulls it. In both cases it returns true to consume the key.
 */
package app.junk

import android.content.DialogInterface
import android.view.KeyEvent
import com.lorvono.pro.easy.app.tool.StatisticsReporter

/** Back key on the large-file screen's dialogs: 0 the clean dialog, 1 the file dialog. */
class TrashKeyListener(val presenter: TrashCleanPresenter, val what: Int) : DialogInterface.OnKeyListener {

   override fun onKey(di: DialogInterface, keyCode: Int, event: KeyEvent?): Boolean {
      if (keyCode != KeyEvent.KEYCODE_BACK) return false
      if (what == 0) {
         StatisticsReporter.reportClickFive(presenter.activity)
         di.dismiss()
      } else {
         StatisticsReporter.reportClickSeven(presenter.activity)
         presenter.exitDialog!!.dismissAllowingStateLoss()
         presenter.exitDialog = null
      }
      return true
   }
}
