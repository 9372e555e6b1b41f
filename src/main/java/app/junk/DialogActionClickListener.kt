/*
 * One click listener class serves several dialog buttons of VideoScanPresenter, with what choosing
 * the action. Each branch but 0 reports a click statistic and then dismisses a dialog, and the
 * last also leaves for the main screen.
 */
package app.junk

import android.view.View
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.main.MainActivity
import com.lorvono.pro.easy.app.tool.StatisticsReporter

class DialogActionClickListener(
    val junkScan: VideoScanPresenter,
    val what: Int
) : View.OnClickListener {

   override fun onClick(view: View?) {
      when (this.what) {
         0 -> VideoScanPresenter.deleteSelected(junkScan)
         1 -> {
            StatisticsReporter.reportClickFive(junkScan.activity)
            junkScan.resultDialog!!.dismissAllowingStateLoss()
         }
         2 -> {
            StatisticsReporter.reportClickSeven(junkScan.activity)
            junkScan.progressDialog!!.dismissAllowingStateLoss()
            // Clearing the reference marks the progress dialog as gone for code that checks it
            // later.
            junkScan.progressDialog = null
         }
         3 -> {
            StatisticsReporter.reportClickOne(junkScan.activity)
            junkScan.confirmDialog!!.dismissAllowingStateLoss()
         }
         else -> {
            StatisticsReporter.reportClickTwo(junkScan.activity)
            junkScan.confirmDialog!!.dismissAllowingStateLoss()
            // Any what outside 0 to 3 lands here, and finishing after starting MainActivity
            // removes this screen from the back stack.
            val activity = junkScan.activity!!
            activity.startActivity(
                MainActivity.createIntent(
                    activity,
                    StringFogDecoder.decodeString("", "")
                )
            )
            activity.finish()
         }
      }
   }
}
