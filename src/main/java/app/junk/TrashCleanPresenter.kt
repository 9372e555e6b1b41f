/*
 * Drives the junk-clean screen. At construction it hooks its callbacks into the JunkClearHelper
 * from getInstance. It starts scans and turns a finished scan's TrashCategory into two-level
 * TrashGroup rows for the activity's adapter. It keeps the header size and the action button in
 * step with the selected total. onCleanFinished closes the progress dialog and starts the footer
 * animation, and onDestroy detaches both callbacks before it cancels and releases the helper.
 */
package app.junk

import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import com.lorvono.pro.easy.app.fc.ui.TrashCleanActivity
import com.lorvono.pro.easy.app.dialog.CommonDialog
import com.lorvono.pro.easy.app.fc.helper.JunkClearHelper
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.tool.StatisticsReporter
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.easy.lib.utils.ContextHolder
import com.lorvono.pro.got.seven.R
import com.qihoo.cleandroid.sdk.i.trashclear.TrashCategory
import com.qihoo.cleandroid.sdk.i.trashclear.TrashInfo
import format.SizeFormatter
import model.TrashGroup

class TrashCleanPresenter(activity: TrashCleanActivity?) :
    BasePresenter<TrashCleanActivity>(activity) {

    companion object {
        /**
         * Throws if progressDialog, the activity or its binding is null. onPause marks the
         * activity cancelled before the helper's clear() runs, and clear() runs only while a
         * binding exists.
         */
        fun onCleanFinished(presenter: TrashCleanPresenter) {
            StatisticsReporter.reportClickFour(presenter.activity)
            presenter.progressDialog!!.dismissAllowingStateLoss()
            presenter.activity!!.binding!!.footerPart.animLayout.setVisibility(View.VISIBLE)
            presenter.onPause()
            if (presenter.hasActivity()) {
                presenter.helper.clear()
                presenter.activity!!.binding!!.footerPart.animView.startAnimation(
                    AnimationUtils.loadAnimation(presenter.activity, R.anim.m)
                )
                presenter.activity!!.binding!!.footerPart.animLayout.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Read by onScanFinished and getTotalSize; null, or a size of 0, is treated as no junk found.
     */
    var trashCategory: TrashCategory? = null
    var confirmDialog: CommonDialog? = null
    var progressDialog: CommonDialog? = null
    var exitDialog: CommonDialog? = null
    lateinit var helper: JunkClearHelper
    var running: Boolean = false

    init {
        helper = JunkClearHelper.getInstance(ContextHolder.context)
        helper.scanListener = HelperCallbacks(this)
        helper.scanHelper = ClearAnimationCallback(this)
    }

    override fun onDestroy() {
        helper.scanHelper = null
        helper.scanListener = null
        helper.cancelClear()
        helper.cancelScan()
        helper.release()
        if (confirmDialog != null && confirmDialog!!.isVisible) {
            confirmDialog!!.dismissAllowingStateLoss()
        }
        if (progressDialog != null && progressDialog!!.isVisible) {
            progressDialog!!.dismissAllowingStateLoss()
        }
        if (exitDialog != null && exitDialog!!.isVisible) {
            exitDialog!!.dismissAllowingStateLoss()
        }
    }

    fun onScanFinished(error: String?, aborted: Boolean) {
        activity?.onScanFinished(error, aborted)
        // An aborted scan only notifies the activity and logs; none of the result handling below
        // runs.
        if (aborted) {
            Logger.debug(
                StringFogDecoder.decodeString("", ""),
                StringFogDecoder.decodeString("", "")
            )
            return
        }
        Logger.debug(
            StringFogDecoder.decodeString("", ""),
            StringFogDecoder.decodeString("", "")
        )
        if (!hasActivity()) return
        if (confirmDialog != null && confirmDialog!!.isDialogShowing) {
            confirmDialog!!.dismissAllowingStateLoss()
        }
        // With no junk, updateSize hands 0 to the activity's finishAfterDelay instead of showing
        // the results.
        if (trashCategory == null || trashCategory!!.size == 0L) {
            updateSize(0, false)
        } else {
            activity!!.showPendingAd()
            activity!!.resetStatusBar()
            TextUtils.isEmpty(null)
            activity!!.binding!!.rootLayout.setVisibility(View.GONE)
            activity!!.binding!!.headerPart.resultLayout.setVisibility(View.VISIBLE)
            val category = trashCategory!!
            var totalSize = 0L
            val result = ArrayList<TrashGroup>()
            // Each TrashInfo becomes a type-1 parent whose parent field points to itself, and its
            // bundled sub-list becomes type-2 children. For example, groups of 10 MB and 5 MB give
            // two parents and a header total of 15 MB.
            for (group in category.trashInfoList) {
                val parent = TrashGroup()
                val children = ArrayList<TrashGroup>()
                parent.info = group
                parent.type = 1
                parent.parent = parent
                for (element in group.bundle.getParcelableArrayList<TrashInfo>(
                    StringFogDecoder.decodeString("", "")
                )) {
                    val child = TrashGroup()
                    child.parent = parent
                    child.info = element
                    child.type = 2
                    children.add(child)
                }
                parent.children = children
                result.add(parent)
                // This header total adds every group's size whatever its selection state, unlike
                // getTotalSize.
                totalSize += group.size
            }
            // The value and the unit come back separately, at indexes 0 and 1.
            val formatted = SizeFormatter.formatSize(totalSize)
            activity!!.binding!!.headerPart.sizeValueText.setText(formatted[0])
            activity!!.binding!!.headerPart.sizeUnitText.setText(formatted[1])
            activity!!.adapter!!.appendItems(result)
            refreshSizeText()
            refreshSizeText()
        }
    }

    override fun startScan() {
        // The base call tells the activity onScanCancelled before the helper's scan begins.
        super.startScan()
        helper.scan()
    }

    fun getTotalSize(): Long {
        return if (trashCategory == null || trashCategory!!.trashInfoList == null) 0L
        else sumSizes(trashCategory!!.trashInfoList)
    }

    /**
     * Walks the tree recursively. A selected item adds its whole size and its children are
     * skipped. An unselected item adds only what is selected in its bundled sub-list; for example,
     * an unselected group with selected children of 2 MB and 3 MB adds 5 MB.
     */
    fun sumSizes(list: ArrayList<TrashInfo>?): Long {
        var total = 0L
        // A null or empty list adds 0, which also ends the recursion at leaves.
        if (list == null || list.isEmpty()) {
            return total
        }
        for (item in list) {
            if (item.isSelected) {
                total += item.size
            } else {
                val bundle = item.bundle
                total += sumSizes(bundle.getParcelableArrayList(StringFogDecoder.decodeString("", "")))
            }
        }
        return total
    }

    fun refreshSizeText() {
        if (!hasActivity()) {
            return
        }
        val totalSize = getTotalSize()
        val header = activity!!.binding!!.headerPart
        // A total of 0 shows the plain label and disables the button. Otherwise the formatted
        // total is appended to that label and the button is enabled.
        if (totalSize == 0L) {
            header.actionButton.setText(R.string.k7)
        } else {
            val result = SizeFormatter.format(totalSize)
            val clearText = header.actionButton
            clearText.setText(activity!!.getString(R.string.k7) + "" + result + "")
        }
        header.actionButton.setEnabled(totalSize != 0L)
    }
}
