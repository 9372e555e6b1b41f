/*
 * Runs the duplicate-file screen. startScan starts the SDK's repeat-file scan. When the scan
 * finishes, it wraps each returned group in a RepeatFileGroup2, sorts the groups and builds the
 * activity's tree from them. Selection lives in each file's fileInfo.isSelected flag: selectedSize
 * sums the flagged files and setAllChecked overwrites every flag. startCleanup stores the selected
 * total in pendingSize and hands clearing to the SDK with a RepeatScanCallback. onDestroy
 * dismisses whichever of the three dialogs is visible.
 */
package app.junk

import android.view.View
import android.view.animation.AnimationUtils
import com.lorvono.pro.easy.app.cusview.HeaderView
import com.lorvono.pro.easy.app.dialog.CommonDialog
import com.lorvono.pro.easy.app.fc.ui.RepeatFileActivity
import com.lorvono.pro.easy.app.main.adapter.RepeatFileGroup2
import com.lorvono.pro.easy.app.tool.StatisticsReporter
import com.lorvono.pro.got.seven.R
import com.qihoo.cleandroid.sdk.i.repeatfileclear.ICallbackRepeatFileClear
import com.qihoo.cleandroid.sdk.i.repeatfileclear.IRepeatFileClear
import com.qihoo.cleandroid.sdk.i.repeatfileclear.RepeatFileInfo
import com.qihoo.cleandroid.sdk.utils.ClearSDKUtils
import java.util.Collections

/** The duplicate-file screen's presenter: scans for files of equal content, lists each group in the tree, deletes the selected copies. */
class RepeatFileDetailPresenter(activity: RepeatFileActivity?) : BasePresenter<RepeatFileActivity>(activity) {
    @JvmField
    var repeatFileClear: IRepeatFileClear? = ClearSDKUtils.getRepeatFileClearImpl(activity)
    @JvmField
    val groups = ArrayList<RepeatFileGroup2>()
    @JvmField
    var pendingSize = 0L
    @JvmField
    var allSelected = false
    @JvmField
    var confirmDialog: CommonDialog? = null
    @JvmField
    var resultDialog: CommonDialog? = null
    @JvmField
    var cancelDialog: CommonDialog? = null

    override fun startScan() {
        super.startScan()
        repeatFileClear!!.scan(object : ICallbackRepeatFileClear {
            override fun onStart() {}

            override fun onProgress(current: Int, total: Int, info: RepeatFileInfo) {}

            override fun onFinished(code: Int) {
                // The activity hears that the scan finished before the check below, so an activity
                // that is gone only skips the list building.
                activity?.onScanFinished(null, false)
                if (!hasActivity()) return
                for (group in repeatFileClear!!.repeatFileList) {
                    groups.add(RepeatFileGroup2(group))
                }
                // Sorting happens before the tree is built, so tree nodes appear in this
                // comparator order.
                Collections.sort(groups, ModeComparator(ItemSortComparator(1), 1))
                // When there are no duplicates, the size display is set to zero and the tree gets
                // no nodes.
                if (groups.isEmpty()) {
                    updateSize(0, false)
                    return
                }
                val activity = activity!!
                activity.showPendingAd()
                activity.resetStatusBar()
                val root = activity.treeView!!.treeView.getRootNode()
                // Each group becomes a node under the root, and each of its files becomes a node
                // under that group, which gives a two-level tree.
                for (group in groups) {
                    val node = HeaderView.addNode(group, root, true, false)
                    for (item in group.items) {
                        HeaderView.addNode(item, node, false, false)
                    }
                }
                activity.treeView!!.refresh()
                activity.binding!!.switchView.visibility = View.GONE
                // Both listeners share this presenter and differ only by action code, 0 for the
                // text and 1 for the size label.
                activity.binding!!.settingsInclude.textView.setOnClickListener(RepeatFileClickListener(this@RepeatFileDetailPresenter, 0))
                activity.binding!!.settingsInclude.sizeText.setOnClickListener(RepeatFileClickListener(this@RepeatFileDetailPresenter, 1))
                activity.updateSizeText()
            }
        })
    }

    /**
     * Sums the sizes of selected files across all groups. For example, a selected 2 MB file in one
     * group and a selected 3 MB file in another give 5 MB, in whatever unit fileInfo.size uses.
     */
    fun selectedSize(): Long {
        var size = 0L
        for (group in groups) {
            for (item in group.items) {
                if (item.fileInfo.isSelected) size += item.fileInfo.size
            }
        }
        return size
    }

    /**
     * Overwrites every file's flag, then redraws the tree and the size text. Afterwards
     * selectedSize returns either 0 or the total of all files.
     */
    fun setAllChecked(checked: Boolean) {
        allSelected = checked
        for (group in groups) {
            for (item in group.items) {
                item.fileInfo.isSelected = checked
            }
        }
        activity!!.adapter!!.notifyDataChanged()
        activity!!.updateSizeText()
    }

    override fun onDestroy() {
        for (dialog in arrayOf(confirmDialog, resultDialog, cancelDialog)) {
            if (dialog != null && dialog.isVisible) dialog.dismissAllowingStateLoss()
        }
    }

    companion object {
        @JvmStatic
        fun startCleanup(presenter: RepeatFileDetailPresenter) {
            StatisticsReporter.reportClickFour(presenter.activity)
            presenter.confirmDialog!!.dismissAllowingStateLoss()
            val activity = presenter.activity!!
            activity.binding!!.toolbarInclude.animLayout.visibility = View.VISIBLE
            presenter.onPause()
            presenter.pendingSize = presenter.selectedSize()
            presenter.repeatFileClear!!.clear(RepeatScanCallback(presenter))
            activity.binding!!.toolbarInclude.animView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.m))
        }
    }
}
