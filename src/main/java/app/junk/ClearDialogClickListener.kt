/*
 * Handles the buttons of the presenter's dialog. Type 0 reports a first click and only closes the
 * dialog. Any other type reports a second click, closes the dialog, opens MainActivity and
 * finishes the current activity.
 */
package app.junk

import android.view.View
import com.lorvono.pro.easy.app.StringDecoder
import com.lorvono.pro.easy.app.main.MainActivity
import com.lorvono.pro.easy.app.tool.StatisticsReporter

/**
 * 对话框按钮点击监听
 *
 */
class ClearDialogClickListener(val presenter: JunkScanPresenter, val viewType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // viewType is fixed when the listener is built, so a given instance always takes the same
        // branch.
        when (viewType) {
            0 -> {
                // 关闭对话框
                StatisticsReporter.reportClickOne(presenter.activity)
                presenter.dialog!!.dismissAllowingStateLoss()
            }
            else -> {
                // 关闭对话框，打开 JunkScanActivity 并结束当前页面
                StatisticsReporter.reportClickTwo(presenter.activity)
                presenter.dialog!!.dismissAllowingStateLoss()
                presenter.activity!!.startActivity(MainActivity.newIntent(presenter.activity!!, StringDecoder.decode("",
                        "")))
                // Finishing right after startActivity drops this page from the back stack, so
                // going back from MainActivity does not return here.
                presenter.activity!!.finish()
            }
        }
    }
}
