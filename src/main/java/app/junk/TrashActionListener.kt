/*
 * Handles one click by the what code given at construction. Code 0 finishes the clean through the
 * presenter. Codes 1 and 3 dismiss the progress or the confirm dialog. Code 2 dismisses exitDialog
 * and sets it to null. Any other code closes the confirm dialog, starts MainActivity and finishes
 * the current activity. Each branch first reports its own statistics click.
 */
package app.junk

import android.view.View
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.main.MainActivity
import com.lorvono.pro.easy.app.tool.StatisticsReporter

/** Buttons of the large-file screen's dialogs: 0 clean, 1 keep, 2 close the file dialog, 3 stay, 4 leave. */
class TrashActionListener(
    val presenter: TrashCleanPresenter,
    val what: Int
) : View.OnClickListener {

   override fun onClick(view: View?) {
      when (this.what) {
         0 -> TrashCleanPresenter.onCleanFinished(presenter)
         1 -> {
            StatisticsReporter.reportClickFive(presenter.activity)
            presenter.progressDialog!!.dismissAllowingStateLoss()
         }
         2 -> {
            StatisticsReporter.reportClickSeven(presenter.activity)
            presenter.exitDialog!!.dismissAllowingStateLoss()
            presenter.exitDialog = null
         }
         3 -> {
            StatisticsReporter.reportClickOne(presenter.activity)
            presenter.confirmDialog!!.dismissAllowingStateLoss()
         }
         else -> {
            StatisticsReporter.reportClickTwo(presenter.activity)
            presenter.confirmDialog!!.dismissAllowingStateLoss()
            val activity = presenter.activity!!
            activity.startActivity(MainActivity.createIntent(activity, StringFogDecoder.decodeString("", "")))
            activity.finish()
         }
      }
   }
}
