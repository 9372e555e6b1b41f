/*
 * Handles the clearing page's buttons. Type 0 starts clearing; type 1 reports a first click and
 * closes the fragment's dialog; any other type also opens MainActivity and finishes the hosting
 * activity.
 */
package app.junk

import android.view.View
import com.lorvono.pro.easy.app.StringDecoder
import com.lorvono.pro.easy.app.main.MainActivity
import com.lorvono.pro.easy.app.tool.StatisticsReporter

/**
 * 清理页面按钮点击监听
 *
 */
class ClearDialogClickListener2(val presenter: JunkScanFragment, val viewType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (viewType) {
            0 -> {
                // The dialog is left untouched here; only the clearing process is started.
                presenter.startClearing()
            }
            1 -> {
                JunkScanFragment.LOG_TAG
                StatisticsReporter.reportClickOne(presenter.activity)
                // Only the dialog closes in this branch; the activity stays open, unlike the
                // default branch.
                presenter.dialog!!.dismissAllowingStateLoss()
            }
            else -> {
                JunkScanFragment.LOG_TAG
                StatisticsReporter.reportClickTwo(presenter.activity)
                presenter.dialog!!.dismissAllowingStateLoss()
                presenter.activity!!.startActivity(MainActivity.newIntent(presenter.activity!!, StringDecoder.decode("",
                        "")))
                presenter.activity!!.finish()
            }
        }
    }
}
