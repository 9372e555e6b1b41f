/*
 * Hosts the video-cleaning screen. onProceed builds the list adapter and its listeners, then asks
 * the presenter to start scanning. When the scan ends, onScanFinished turns the presenter's folder
 * groups into header rows, and each header keeps its video rows in its children list. Selection
 * flags live on the shared VideoGroup and VideoInfo objects, so the adapter rows and the
 * presenter's groups see the same state. Each toggle is followed by refreshSelectedText and a full
 * adapter refresh. The presenter is reached through the base class's controller and cast to
 * VideoScanPresenter, so createController must keep returning that type.
 */
package com.lorvono.pro.easy.app.fc.ui

import com.lorvono.pro.easy.app.cleanup.ui.BaseFunctionActivity
import app.photo.adapter.VideoAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseBindingAdapter
import app.ui.base.ItemHolder
import app.binding.BaseIconRowBinding
import app.binding.ToolCardBindingBase
import app.binding.VideoCleanBinding
import com.applovin.impl.v9_2
import com.applovin.mediation.adapters.b_2
import com.applovin.mediation.nativeAds.a_2
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.dialog.CommonDialog
import com.lorvono.pro.easy.app.main.adapter.VideoGroup
import com.lorvono.pro.easy.app.main.adapter.VideoItem
import com.lorvono.pro.easy.app.tool.StatisticsReporter
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.easy.lib.utils.DoubleClickGuard
import com.lorvono.pro.got.seven.R
import com.qihoo.cleandroid.sdk.i.videoclear.VideoInfo
import app.junk.BasePresenter
import app.junk.DialogActionClickListener
import app.junk.DialogKeyListener2 as DialogKeyListener
import app.junk.VideoScanPresenter
import format.SizeFormatter
import viewmodel.BaseViewModel
import viewmodel.VideoCleanViewModel
import viewmodel.VideoListItem

class VideoCleanActivity : BaseFunctionActivity<VideoCleanBinding, BaseViewModel>() {

    /**
     * Set in onProceed. The listeners and onScanFinished dereference it with !!, so it must be set
     * before any scan result or click reaches them.
     */
    @JvmField
    var adapter: VideoAdapter? = null

    /**
     * Reads the controller from createController on every access. The casts to VideoScanPresenter
     * below rely on that return type.
     */
    val presenter: BasePresenter<*>? get() = controller

    override fun getTitleResId(): Int
        = R.string.pi

    override fun getLayoutResId(): Int
        = R.layout.an

    override fun getAdContainer(): ViewGroup
        = binding!!.adContainer

    override fun getSourceType(): String = StringFogDecoder.decode("", "")

    override fun onViewReady(savedInstanceState: Bundle?) {
        b_2.u("", "", "", "", 72000)
        binding!!.resultLayout.iconView.setImageResource(R.mipmap.e)
        super.onViewReady(savedInstanceState)
    }

    /**
     * Returns false while the scanning layout is visible, while a dialog is showing or
     * isFullyVisible is set, or after a restore. For example, with scanning GONE, no dialog and
     * wasRestored true, it returns false and clears the flag.
     */
    override fun isEnabled(): Boolean {
        val isScanMode = binding!!.scanningLayout.visibility == View.VISIBLE
        val dialogShowing = isDialogShowing() || isFullyVisible
        val enable = !dialogShowing && !isScanMode && !wasRestored
        Logger.debug(
            StringFogDecoder.decode("", ""),
            StringFogDecoder.decode("", "") + isScanMode +
                StringFogDecoder.decode("", "") + dialogShowing +
                StringFogDecoder.decode("", "") + wasRestored
        )
        if (!enable) {
            Logger.debug(StringFogDecoder.decode("", ""), StringFogDecoder.decode("", ""))
        }
        // The flag is cleared after enable is computed, so a restore blocks only this one call.
        if (wasRestored) {
            wasRestored = false
        }
        return enable
    }

    /**
     * Builds the adapter over an empty list, wires the selection and click listeners, attaches the
     * adapter to the result list, and then starts the scan. The list is filled later by
     * onScanFinished.
     */
    override fun onProceed() {
        super.onProceed()
        adapter = VideoAdapter(this, ArrayList())
        adapter!!.selectionListener = object : VideoAdapter.SelectionListener {
            override fun onItemSelected(item: VideoListItem?) {
                val listItem = item!!
                // viewType 0 is a folder header row and 1 is a single video row, matching how
                // onScanFinished builds the items.
                if (listItem.viewType == 0) {
                    val presenter1 = presenter as VideoScanPresenter
                    val group: VideoGroup = listItem.group
                    // Nothing is toggled when the presenter has no activity, because the refresh
                    // below reaches the adapter through presenter1.activity.
                    if (presenter1.hasActivity()) {
                        // Toggle the whole folder, then recompute every folder's "all selected" state
                        group.allSelected = !group.allSelected
                        for (video in group.videos) {
                            video.videoInfo.isSelected = group.allSelected
                        }
                        val groups = presenter1.groups!!
                        // Every folder is rechecked, not only the toggled one. all() on a folder
                        // with no videos yields true.
                        for (folder in groups) {
                            folder.allSelected = folder.videos.all { it.videoInfo.isSelected }
                        }
                        presenter1.refreshSelectedText()
                        (presenter1.activity!! as VideoCleanActivity).adapter!!.notifyDataSetChanged()
                    }
                } else if (listItem.viewType == 1) {
                    val presenter1 = presenter as VideoScanPresenter
                    val video: VideoItem = listItem.item
                    val group: VideoGroup = listItem.group
                    if (presenter1.hasActivity()) {
                        // Flipping a video changes only its own flag. The folder flag is then
                        // derived from its siblings.
                        video.videoInfo.isSelected = !video.videoInfo.isSelected
                        val selected = video.videoInfo.isSelected
                        val videos = group.videos
                        // For example, take a folder of three videos with two selected: selecting
                        // the third gives true. Unselecting any video gives false without checking
                        // the list, because of the short-circuit.
                        group.allSelected = selected && videos.all { it.videoInfo.isSelected }
                        presenter1.refreshSelectedText()
                        (presenter1.activity!! as VideoCleanActivity).adapter!!.notifyDataSetChanged()
                    }
                }
            }
        }
        adapter!!.itemClickListener = object : BaseBindingAdapter.OnItemClickListener<VideoListItem?, ViewDataBinding> {
            override fun onItemClick(holder: ItemHolder, position: Int, item: VideoListItem?) {
                // Null rows return early, so the expanded flag at the end is flipped only for real
                // items.
                if (null == item) return
                val itemBinding = holder.binding
                if (itemBinding is BaseIconRowBinding) {
                    // Folder header: collapse or expand its video rows
                    val children = item.children
                    // An expanded header removes its child rows from the adapter list by equality.
                    // A collapsed header inserts them directly after its own current position.
                    if (item.expanded) {
                        val icon =
                            if (item.expanded) R.mipmap.ah else R.mipmap.ag
                        itemBinding.secondIcon.setImageResource(icon)
                        holder.getBindingAdapterPosition()
                        adapter!!.items.removeAll(children)
                        adapter!!.notifyDataSetChanged()
                    } else {
                        // For example, a header at adapter position 4 with three children puts
                        // them at 5, 6 and 7 and shifts the later rows down.
                        val insertPos = holder.getBindingAdapterPosition() + 1
                        adapter!!.items.addAll(insertPos, children)
                        adapter!!.notifyDataSetChanged()
                    }
                } else if (itemBinding is ToolCardBindingBase) {
                    val video = item.item as VideoItem
                    item.group as VideoGroup
                    val presenter1 = presenter as VideoScanPresenter
                    // Passed to the negative-button listener as a mutable one-element array rather
                    // than a plain Boolean.
                    val dialogShown = booleanArrayOf(false)
                    if (presenter1.progressDialog == null) {
                        val builder = CommonDialog.Builder()
                        val videoInfo: VideoInfo = video.videoInfo
                        val title: String = videoInfo.title
                        val params = builder.options
                        params.title = title
                        val playPath: String = videoInfo.playPath
                        params.negativeText = playPath
                        params.positiveText = SizeFormatter.format(videoInfo.size)
                        val dialog = builder.build()
                        // Storing the dialog here is what the null check above tests on later
                        // taps.
                        presenter1.progressDialog = dialog
                        // setCancelable(false) stops back presses and outside touches from
                        // dismissing the dialog, so key handling is left to the key listener set
                        // below.
                        dialog.setCancelable(false)
                        val activity = presenter1.activity!!
                        val videoActivity = activity as VideoCleanActivity
                        builder.setNegativeButton(
                            videoActivity.getString(R.string.q0),
                            v9_2(4, presenter1, dialogShown, video)
                        )
                        builder.setPositiveButton(
                            videoActivity.getString(R.string.lc),
                            DialogActionClickListener(presenter1, 2)
                        )
                        params.keyListener = DialogKeyListener(presenter1, 1)
                        presenter1.progressDialog!!.show(
                            videoActivity.supportFragmentManager,
                            VideoScanPresenter.TAG
                        )
                        StatisticsReporter.reportClickNine(activity)
                    }
                }
                // Runs for every non-null click, header or video. It flips the expanded flag after
                // the branches above have read it, then rebinds only the clicked row.
                item.expanded = !item.expanded
                adapter!!.notifyItemChanged(holder.getBindingAdapterPosition())
            }
        }

        // The adapter is attached before startScan, so the items that onScanFinished appends land
        // in a list that is already set up.
        binding!!.resultLayout.cardView.setAdapter(adapter)
        binding!!.resultLayout.cardView.setLayoutManager(LinearLayoutManager(this))
        presenter!!.startScan()
        binding!!.resultLayout.actionButton.setOnClickListener(a_2(this, 7))
        binding!!.scanView.showPrimary()
    }

    override fun createModel(): BaseViewModel
        = ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        )[VideoCleanViewModel::class.java]

    override fun createController(): BasePresenter<*>
        = VideoScanPresenter(this)

    /**
     * A cancelled scan stops after the base handling. Otherwise any open confirm dialog is
     * dismissed and the pending ad is shown. Then either the activity finishes after CHECK_DELAY
     * when no groups were found, or the result list is built and shown.
     */
    override fun onScanFinished(currentPath: String?, isCancelled: Boolean) {
        super.onScanFinished(currentPath, isCancelled)
        if (isCancelled) return
        val presenter1 = presenter as VideoScanPresenter
        if (presenter1.hasActivity()) {
            if (presenter1.confirmDialog != null && presenter1.confirmDialog!!.isDialogShowing) {
                // dismissAllowingStateLoss does not throw if the scan ends after the activity's
                // state was saved.
                presenter1.confirmDialog!!.dismissAllowingStateLoss()
            }
            val activity = presenter1.activity as VideoCleanActivity?
            activity!!.showPendingAd()
            val groups = presenter1.groups
            if (groups == null || groups.isEmpty()) {
                activity.finishAfterDelay(CHECK_DELAY)
            } else {
                activity.resetStatusBar()
                val pendingAction: String? = null
                if (TextUtils.isEmpty(pendingAction)) {
                    val binding1 = activity.binding!!
                    binding1.scanningLayout.visibility = View.GONE
                    binding1.resultLayout.resultLayout.visibility = View.VISIBLE
                    // Only headers are appended to the adapter. Each header's children stay in its
                    // children list until a header click inserts them.
                    val groups1: MutableList<VideoListItem> = ArrayList()
                    var i = 0
                    while (i < groups.size) {
                        val group = groups[i]
                        val parent = VideoListItem()
                        parent.viewType = 0
                        parent.group = group
                        var si = 0
                        val size = group.videos.size
                        while (si < size) {
                            val child = VideoListItem()
                            child.group = group
                            child.viewType = 1
                            child.parent = parent
                            // Each child points at the same VideoItem held in the group, so flags
                            // set through a row are seen through the presenter's groups.
                            child.item = parent.group.videos[si]
                            parent.children.add(child)
                            si++
                        }
                        groups1.add(parent)
                        i++
                    }
                    // formatSize returns the number and the unit separately: index 0 fills the
                    // value text and index 1 the unit text.
                    val sizeStrings =
                        SizeFormatter.formatSize(presenter1.totalSize)
                    binding1.resultLayout.sizeValueText.text = sizeStrings[0]
                    binding1.resultLayout.sizeUnitText.text = sizeStrings[1]
                    binding1.resultLayout.cardView.visibility = View.VISIBLE
                    activity.adapter!!.appendItems(groups1)
                    // Runs after appendItems, so the selected-size text is computed once the rows
                    // exist.
                    presenter1.refreshSelectedText()
                }
            }
        }
    }

    /**
     * Replaces the default back behaviour, so nothing finishes here directly. After a debounced
     * click check and reporting the scan result, a confirm dialog is shown, and its message
     * depends on whether the scan has finished.
     */
    override fun onBackPressed() {
        val intent = Intent("")
        intent.putExtra("", "")
        intent.putExtra("", 72000)
        if (DoubleClickGuard.getInstance().isValidClick()) {
            reportScanResult()
            val presenter1 = presenter as VideoScanPresenter
            // Returns without a dialog when the presenter has lost its activity or that activity
            // is finishing.
            if (!presenter1.hasActivity()) return
            val activity = presenter1.activity ?: return
            val videoActivity = activity as VideoCleanActivity
            if (videoActivity.isFinishing) return
            val builder = CommonDialog.Builder()
            val params = builder.options
            params.title = videoActivity.getString(R.string.pi)
            params.message = videoActivity.getString(
                if (presenter1.scanFinished) R.string.lk else R.string.ll
            )
            // Stored in the presenter so onScanFinished can dismiss it if the scan ends while it
            // is open.
            presenter1.confirmDialog = builder.build()
            // Both buttons route back to the presenter through the same listener class, told apart
            // only by the integer passed in.
            val stopListener =
                DialogActionClickListener(presenter1, 3)
            val resumeListener =
                DialogActionClickListener(presenter1, 4)
            val negativeResId = R.string.jz
            builder.setNegativeButton(videoActivity.getString(negativeResId), stopListener)
            val positiveResId = R.string.jy
            builder.setPositiveButton(videoActivity.getString(positiveResId), resumeListener)
            StatisticsReporter.reportClickThree(activity)
            presenter1.confirmDialog!!.show(
                videoActivity.supportFragmentManager,
                StringFogDecoder.decode("", "")
            )
        }
    }

    companion object {
        /**
         * Passed to finishAfterDelay when a scan finds no groups.
         */
        private const val CHECK_DELAY = 0L

        /**
         * Adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, because starting an
         * activity from another kind of context needs a new task. The source is normalized before
         * it is stored as an extra.
         */
        fun createIntent(context: Context?, source: String?): Intent {
            val intent = Intent(context, VideoCleanActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(StringFogDecoder.decode("", ""), StatisticsReporter.normalizeValue(source))
            return intent
        }

        @JvmStatic
        fun start(activity: Activity, source: String?, extraValue: String) {
            // The source is normalized here and again inside createIntent. The intent then gets
            // extraValue under a second key and is launched from the given activity, so no
            // new-task flag is added.
            val intent = createIntent(activity, StatisticsReporter.normalizeValue(source))
            intent.putExtra(StringFogDecoder.decode("", ""), extraValue)
            activity.startActivity(intent)
        }
    }
}
