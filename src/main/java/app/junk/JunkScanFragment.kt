/*
 * Drives one junk scan-and-clear pass for a JunkScanActivity. startScan starts the fade animation
 * and asks clearHelper to scan. scanCallback collects a JunkItem per type, and when all tasks end
 * it syncs them with clearHelper's categories and fills the title, summary and footer from the
 * selected size. showScanResult then stops the animation and refreshes the rows. startClearing
 * disables the list and calls clearHelper.clear, and clearCallback's onFinish posts
 * ItemRemovalTask to drop rows one at a time. clearHelper is lateinit, so it must be assigned
 * before startScan or startClearing, since only onDestroy checks it.
 */
package app.junk

import android.content.Context
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.fc.ui.JunkScanActivity
import com.lorvono.pro.easy.app.dialog.CommonDialog
import com.lorvono.pro.easy.app.fc.helper.ClearHelper
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.easy.lib.utils.DoubleClickGuard
import com.lorvono.pro.easy.lib.widget.QuietItemAnimator
import com.lorvono.pro.got.seven.R
import com.qihoo.cleandroid.sdk.i.IClear
import com.qihoo.cleandroid.sdk.i.trashclear.TrashCategory
import com.qihoo.cleandroid.sdk.i.trashclear.TrashInfo
import format.SizeFormatter
import model.JunkItem
import model.SummaryView
import app.binding.BaseMainScreenBinding

class JunkScanFragment(activity: JunkScanActivity) : BasePresenter<JunkScanActivity>(activity) {
    @JvmField
    var context: Context? = null
    lateinit var clearHelper: ClearHelper
    @JvmField
    val junkItems = HashMap<Int, JunkItem>()
    @JvmField
    val categoryByType = HashMap<Int, TrashCategory>()
    @JvmField
    var dialog: CommonDialog? = null
    @JvmField
    val fadeAnimation: Animation = AnimationUtils.loadAnimation(activity, R.anim.m)
    @JvmField
    val handler: Handler? = Handler()
    @JvmField
    var scanning = false
    @JvmField
    var pendingRunnable: Runnable? = null
    @JvmField
    var resultEmpty = false
    @JvmField
    var resultShown = false

    override fun onDestroy() {
        // The isInitialized check avoids UninitializedPropertyAccessException when the screen is
        // destroyed before clearHelper was assigned.
        if (this::clearHelper.isInitialized) {
            clearHelper.unregisterCallback(scanCallback, clearCallback)
        }
        if (pendingRunnable != null) {
            // Removing the queued task keeps ItemRemovalTask from running after teardown.
            handler?.removeCallbacks(pendingRunnable!!)
        }
        if (this::clearHelper.isInitialized) {
            clearHelper.cancelScan()
            clearHelper.cancelClear()
            clearHelper.destroy(LOG_TAG)
        }
        // dismissAllowingStateLoss still dismisses after the host's state is saved, where a plain
        // dismiss would throw.
        if (dialog != null && dialog!!.isVisible) {
            dialog!!.dismissAllowingStateLoss()
        }
    }

    fun onResume() {}
    override fun startScan() {
        super.startScan()
        // activity!! below relies on this guard.
        if (!hasActivity()) return
        val activity = activity!!
        val mainScreenBinding = activity.binding as BaseMainScreenBinding?
        mainScreenBinding!!.iconImage.startAnimation(fadeAnimation)
        clearHelper.setOption(StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""))
        clearHelper.scan()
        scanning = true
        mainScreenBinding.recyclerList.visibility = View.VISIBLE
    }

    @JvmField
    val scanCallback: IClear.ICallbackScan = object : IClear.ICallbackScan {
        override fun onStart() {
            // Marks the activity as scanning as soon as the scan begins.
            this@JunkScanFragment.activity?.state = 1
        }

        override fun onFoundJunk(type: Int, totalSize: Long, foundSize: Long, trashInfo: TrashInfo) {}
        override fun onFoundJunk(totalSize: Long, foundSize: Long, trashInfo: TrashInfo) {}
        // Called once per finished task. For an existing type only its size is replaced. For a new
        // type JunkItem.create builds one, and a null result leaves the type out of junkItems and
        // unlogged. Example: type 3 ending with 2048 creates an entry, and a later end with 4096
        // overwrites its size.
        override fun onSingleTaskEnd(type: Int, totalSize: Long, size: Long) {
            var junkItem = junkItems[type]
            if (junkItem != null) {
                junkItem.size = size
            } else {
                junkItem = JunkItem.create(type, size)
            }
            if (junkItem != null) {
                junkItems[type] = junkItem
                Logger.info(StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", "") +
                                activity!!.getString(junkItem.titleRes) + " " + SizeFormatter.formatSize(totalSize)[0] + SizeFormatter.formatSize(totalSize)[1] + " " + SizeFormatter.formatSize(size)[0] + SizeFormatter.formatSize(size)[1])
            }
        }

        override fun onAllTaskEnd(result: Boolean) {
            val categoryList: List<TrashCategory> = clearHelper.categoryList
            Logger.info(StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", "") + result + "  " +
                    SizeFormatter.formatSize(clearHelper.resultInfo.size)[0] + SizeFormatter.formatSize(clearHelper.resultInfo.size)[1] + "  " +
                    SizeFormatter.formatSize(clearHelper.resultInfo.selectedSize)[0] + SizeFormatter.formatSize(clearHelper.resultInfo.selectedSize)[1])
            val size = categoryList.size
            // For each category, the matching item takes the category's size, is marked checked
            // and is recorded in categoryByType. A category not selected in full is still passed
            // to onCheckedChanged, even with no item.
            for (i in 0 until size) {
                val category = categoryList[i]
                val junkItem = junkItems[category.type]
                if (junkItem != null) junkItem.size = category.size
                if (junkItem != null) junkItem.checked = true
                if (junkItem != null) categoryByType[junkItem.type] = category
                if (!category.isSelectedAll) {
                    clearHelper.onCheckedChanged(category)
                }
            }
            val activity = activity!!
            val mainScreenBinding = activity.binding as BaseMainScreenBinding?
            if (mainScreenBinding?.titleText != null) {
                mainScreenBinding.titleText.text = activity.getString(R.string.k7) + "(" +
                        SizeFormatter.formatSize(clearHelper.resultInfo.selectedSize)[0] +
                        SizeFormatter.formatSize(clearHelper.resultInfo.selectedSize)[1] + ")"
            }
            (activity.model!! as SummaryView).updateTotal(clearHelper.resultInfo.selectedSize)
            (activity.binding as BaseMainScreenBinding?)?.subtitleText?.text = SizeFormatter.formatSize(clearHelper.resultInfo.selectedSize)[0]
            (activity.binding as BaseMainScreenBinding?)?.footerText?.text = SizeFormatter.formatSize(clearHelper.resultInfo.selectedSize)[1]

            // A zero selected size goes to updateSize(0, false) and skips showScanResult, so the
            // animation and resultShown stay as they are.
            if (clearHelper.resultInfo.selectedSize == 0L) {
                updateSize(0, false)
            } else {
                showScanResult("", result)
            }
        }

        override fun onProgressUpdate(progress: Int, max: Int, message: String) {}

    }

    fun showScanResult(message: String?, result: Boolean) {
        // This runs through a safe call before the hasActivity guard, so the activity is told the
        // scan ended even when the rest is skipped.
        activity?.onScanFinished("", result)
        if (!hasActivity()) return
        scanning = false
        val activity = activity!!
        activity.showPendingAd()
        resultShown = true
        if (dialog != null && dialog!!.isVisible) {
            dialog!!.dismissAllowingStateLoss()
        }
        val mainScreenBinding = activity.binding as BaseMainScreenBinding?
        mainScreenBinding?.iconImage?.clearAnimation()
        // Walks indices up to junkItems.size and skips those the adapter lacks. The title turns
        // visible only when the last index exists in the adapter. Example: with 4 junk items and 3
        // rows, indices 0 to 2 are notified, index 3 is skipped, and the title stays hidden.
        for (i in 0 until junkItems.size) {
            val adapter = activity.adapter
            val items = adapter!!.items
            if (items.getOrNull(i) == null) continue
            adapter.notifyItemChanged(i)
            if (i == junkItems.size - 1) {
                (activity.binding as BaseMainScreenBinding?)?.titleText?.visibility = View.VISIBLE
            }
        }
    }

    @JvmField
    val clearCallback: IClear.ICallbackClear = object : IClear.ICallbackClear {
        override fun onStart() {
            Logger.info(StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""))
            // The summary view is shown when clearing starts.
            this@JunkScanFragment.activity?.showSummary()
        }

        override fun onProgressUpdate(progress: Int, max: Int, trashInfo: TrashInfo) {
            Logger.info(StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", "") +
                            progress + StringFogDecoder.decodeString("", "") + max + " " + trashInfo.type + " " + trashInfo.desc + " " + trashInfo.path)
        }

        override fun onFinish(result: Boolean) {
            Logger.info(StringFogDecoder.decodeString("", ""), StringFogDecoder.decodeString("", ""))
            val mainScreenBinding = activity!!.binding as BaseMainScreenBinding?
            val itemAnimator = QuietItemAnimator()
            // This animator must be set before ItemRemovalTask runs, which reads itemAnimator!!
            // and sets its removeDuration.
            mainScreenBinding!!.recyclerList.itemAnimator = itemAnimator
            if (pendingRunnable == null) {
                // Built only once, so the result flag from the first finish is the one kept.
                pendingRunnable = ItemRemovalTask(result)
            }
            // The first row removal starts 500 ms after clearing finishes, while the lottie view
            // replaces the action bar.
            handler!!.postDelayed(pendingRunnable!!, 500)
            val currentActivity = this@JunkScanFragment.activity!!
            (currentActivity.binding as BaseMainScreenBinding?)!!.lottieView.visibility = View.VISIBLE
            (currentActivity.binding as BaseMainScreenBinding?)!!.actionBar.visibility = View.GONE
        }
    }

    fun startClearing() {
        // The guard drops repeated taps, so one tap starts one clear.
        if (DoubleClickGuard.getInstance().isValidClick()) {
            super.onPause()
            if (!hasActivity()) return
            val activity = activity
            val mainScreenBinding = activity?.binding as BaseMainScreenBinding?
            mainScreenBinding?.titleText?.isClickable = false
            val adapter = activity?.adapter
            if (adapter != null) {
                // The full refresh redraws every row with the adapter disabled, so rows can't be
                // toggled while clearing.
                adapter.enabled = false
                adapter.notifyDataSetChanged()
            }
            (activity!!.binding as BaseMainScreenBinding?)!!.iconImage.startAnimation(fadeAnimation)
            Logger.debug(LOG_TAG, StringFogDecoder.decodeString("", ""))
            // Results arrive through clearCallback, which startScan's setup registered with
            // clearHelper.
            clearHelper.clear()
        }
    }

    // Removes the last list item after clearing; once the list is empty it is hidden and the next step is posted.
    inner class ItemRemovalTask(@JvmField val flag: Boolean) : Runnable {
        override fun run() {
            val activity = activity!!
            val mainScreenBinding = activity.binding as BaseMainScreenBinding
            val adapter = activity.adapter!!
            // With no rows left, the list is hidden and ClearRunnable gets 0 after 200 ms.
            // Otherwise one row is removed and ClearRunnable gets 1 after 600 ms.
            if (adapter.itemCount == 0) {
                resultEmpty = true
                mainScreenBinding.recyclerList.visibility = View.GONE
                mainScreenBinding.recyclerList.postDelayed(ClearRunnable(this@JunkScanFragment, this, 0), 200)
                return
            }
            val items = adapter.items
            val lastIndex = items.size - 1
            items.removeAt(lastIndex)
            adapter.notifyItemRemoved(lastIndex)
            // The 200 ms removal animation finishes well within the 600 ms delay before the next
            // ClearRunnable.
            mainScreenBinding.recyclerList.itemAnimator!!.removeDuration = 200
            mainScreenBinding.recyclerList.postDelayed(ClearRunnable(this@JunkScanFragment, this, 1), 600)
        }
    }

    companion object {
        /**
         * Used for the clear-start debug log and as the argument to clearHelper.destroy.
         */
        @JvmField
        val LOG_TAG: String = StringFogDecoder.decodeString("", "")
    }
}
