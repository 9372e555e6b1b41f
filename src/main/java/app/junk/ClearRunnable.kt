/*
 * In mode 0, passes the summary model's current size and the task's flag to updateSize. In any
 * other mode, relayouts the list and then runs the removal task 300 ms later.
 */
package app.junk

import model.SummaryView

/**
 * 更新清理大小，或刷新列表布局后延时执行移除任务
 *
 */
class ClearRunnable(val presenter: JunkScanFragment, val junkItem: JunkScanFragment.ItemRemovalTask, val viewType: Int) : Runnable {
    override fun run() {
        when (viewType) {
            0 -> presenter.updateSize((presenter.activity!!.model!! as SummaryView).size.value!!, junkItem.flag)
            else -> {
                presenter.activity!!.binding!!.recyclerList.requestLayout()
                presenter.handler!!.postDelayed(junkItem, 300)
            }
        }
    }
}
