/*
 * Handles the back key for VideoScanPresenter's dialogs, with what choosing which one: 0 closes
 * the dialog the key reached, and any other value closes and forgets progressDialog.
 */
package app.junk

import android.content.DialogInterface
import android.view.KeyEvent
import com.lorvono.pro.easy.app.tool.StatisticsReporter

class DialogKeyListener2(val junkScan: VideoScanPresenter, val what: Int) :
    DialogInterface.OnKeyListener {

   override fun onKey(di: DialogInterface, keyCode: Int, event: KeyEvent?): Boolean {
      return when (this.what) {
         0 -> {
            // Other keys return false so the dialog handles them normally, and returning true
            // consumes back so the default cancel does not also run.
            if (keyCode != KeyEvent.KEYCODE_BACK) false
            else {
               StatisticsReporter.reportClickFive(junkScan.activity)
               di.dismiss()
               true
            }
         }
         else -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) false
            else {
               StatisticsReporter.reportClickSeven(junkScan.activity)
               junkScan.progressDialog!!.dismissAllowingStateLoss()
               junkScan.progressDialog = null
               true
            }
         }
      }
   }
}
