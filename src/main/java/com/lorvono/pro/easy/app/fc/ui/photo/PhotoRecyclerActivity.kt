/*
 * Shows the groups of similar photos that the PhotoScanner instance finds, and lets the user
 * select them and see a result once deletion finishes. onProceed registers the activity as a
 * scanner callback, tells every callback the scan is starting, and runs a ScanTask on a background
 * thread. The scanner then calls back into onScanFinishedAll and onSelectStateChanged, and both of
 * these call refreshView. refreshView rebuilds the expandable list, the empty layout and the
 * select-all checkbox from the scanner's counts. State lives in the scanner, which onDestroy
 * unregisters from and resets.
 */
package com.lorvono.pro.easy.app.fc.ui.photo

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.Menu
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.easy.lib.utils.DensityUtils
import com.lorvono.pro.easy.lib.utils.DoubleClickGuard
import com.lorvono.pro.easy.lib.utils.StoragePermissionUtils
import com.lorvono.pro.easy.lib.utils.ThreadUtils
import com.lorvono.pro.easy.lib.utils.ToastUtils
import com.lorvono.pro.got.seven.R
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import app.stats.Analytics2
import app.photo.adapter.ScanGroupAdapter
import app.junk.BasePresenter
import viewmodel.BaseViewModel
import app.binding.BaseAnimBinding
import app.binding.AbstractLinearBinding
import app.binding.BottomBarBinding
import app.binding.MainScreenBase
import logging.Log2
import photoscan.PhotoScanner
import photoscan.ScanTask
import photoscan.SelectionTask
import kotlinx.coroutines.launch
import com.lorvono.pro.easy.app.photocleaner.ui.photo.BasePhotoScanActivity
import com.lorvono.pro.easy.app.photocleaner.ui.photo.PhotoCheckListener

class PhotoRecyclerActivity : BasePhotoScanActivity<MainScreenBase, BaseViewModel>() {

    /**
     * Set in onProceed; while it is null, refreshView and initData do nothing.
     */
    var photoScanner: PhotoScanner? = null

    var adapter: ScanGroupAdapter? = null
    /**
     * Becomes true on the select button and false on cancel; onDeleteCompleted uses it to pick the
     * result text and to decide whether to show a toast.
     */
    private var selectMode = false
    /**
     * Set in onCreateOptionsMenu, which may run after an earlier refreshView, so refreshView
     * checks this and selectAllBox for null before using them.
     */
    private var optionsMenu: Menu? = null
    private var selectAllBox: CheckBox? = null
    var actionTitle: TextView? = null



    override fun getLayoutResId(): Int {
        return R.layout.ac
    }



    /**
     * Registers this activity before notifying the callbacks, so the loop below reaches this
     * activity too. Its own onScanStart does nothing.
     */
    override fun onProceed() {
        super.onProceed()

        binding!!.selectButton.setOnClickListener(this)
        binding!!.cancelButton.setOnClickListener(this)
        val padding = DensityUtils.dpToPx(this,10f)
        binding!!.listView.setPadding(padding,0,padding,0)
        binding!!.listView.setGroupIndicator(null)
        // Returning true consumes group clicks, so groups cannot collapse; refreshView expands
        // every group after each update.
        binding!!.listView.setOnGroupClickListener { _, _, _, _ -> true }
        photoScanner = PhotoScanner.getInstance()
        photoScanner?.callbacks?.add(this)
        val scanner = photoScanner
        if (scanner != null) {
            // Without storage permission the activity only logs, and no scan starts.
            if (!StoragePermissionUtils.hasStoragePermission()) {
                Logger.log(PhotoScanner.TAG, StringFogDecoder.decodeString("", ""))
            } else {
                // Notify every registered callback before the scan runs in the background
                val callbacks = scanner.callbacks
                // The size is read once, so a callback added while the loop runs is not notified.
                val size = callbacks.size
                for (i in 0 until size) {
                    callbacks[i]?.onScanStart()
                }
                ThreadUtils.execute(ScanTask(scanner))
            }
        }
    }

    /**
     * Runs the same SelectionTask that the select button runs, but with false instead of true.
     */
    override fun initData() {
        photoScanner?.let { scanner ->
            ThreadUtils.execute(SelectionTask(scanner, false))
        }
    }

    /**
     * The four scan hooks below each record one event, tagged with getSafeSource().
     */
    override fun onScanBegin() {
        Analytics2.getInstance().track(getSafeSource(), StringFogDecoder.decodeString("", ""))
    }

    override fun onScanEnd() {
        Analytics2.getInstance().track(getSafeSource(), StringFogDecoder.decodeString("", ""))
    }

    override fun onResultShown() {
        Analytics2.getInstance().track(getSafeSource(), StringFogDecoder.decodeString("", ""))
    }

    override fun onBottomButtonClicked() {
        Analytics2.getInstance().track(getSafeSource(), StringFogDecoder.decodeString("", ""))
    }


    /**
     * The action view of item b8 must contain both xn and e8, otherwise the !! calls below throw.
     * refreshView runs at the end so the new checkbox and item visibility match the scanner at
     * once.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        logClockOffset()
        menuInflater.inflate(R.menu.g, menu)
        optionsMenu = menu
        actionTitle = optionsMenu!!.findItem(R.id.b8).actionView!!.findViewById(R.id.xn)
        selectAllBox = optionsMenu!!.findItem(R.id.b8).actionView!!.findViewById(R.id.e8)
        selectAllBox?.setOnCheckedChangeListener(PhotoCheckListener(this, 0))

        refreshView()

        return super.onCreateOptionsMenu(menu)
    }

    override fun getTitleResId(): Int {
        return R.string.pr
    }

    /**
     * Reads the source that start() stored under STATE_KEY and falls back to a fixed value when
     * the extra is null or empty.
     */
    override fun getSourceType(): String {
        val intent = this.intent
        val stringExtra = intent.getStringExtra(BasePhotoScanActivity.STATE_KEY)
        return if (!stringExtra.isNullOrEmpty()) {
            stringExtra
        } else {
            StringFogDecoder.decodeString("", "")
        }
    }

    /**
     * This screen has no presenter and no model, and it skips ads.
     */
    override fun createController(): BasePresenter<*>? = null

    override fun isAdSkipped(): Boolean = true

    override fun createModel(): BaseViewModel? = null

    override fun createHeaderBinding(): BaseAnimBinding = binding!!.header
    override fun createExtraBinding(): AbstractLinearBinding = binding!!.extra

    override fun createBottomBinding(): BottomBarBinding = binding!!.bottom

    /**
     * Swaps one particular source value for another and passes every other value through
     * unchanged. Each call reads the intent extra again through getSourceType.
     */
    fun getSafeSource():String{
        return if (getSourceType() == StringFogDecoder.decodeString("", "")){
            StringFogDecoder.decodeString("", "")
        }else{
            getSourceType()
        }
    }


    override fun onScanFinishedAll() {
        refreshView()
    }

    /**
     * The scan hooks below are no-ops; this screen only reacts when the whole scan finishes.
     */
    override fun onScanFoundOneGroup(type: IPhotoSimilar.EnumPhotoSimilarType) {}
    override fun onScanStart() {}
    override fun onScanProgress(index: Int, total: Int, state: Int, position: Long) {}


    override fun onSelectStateChanged() {
        refreshView()
    }

    /**
     * Returns wall-clock time minus elapsedRealtime, which is the wall-clock time at which
     * elapsedRealtime was zero. For example, 5,000,000 ms of wall time and 1,200,000 ms of uptime
     * give 3,800,000.
     */
    fun logClockOffset(): Long {
        val systemTimeMs = System.currentTimeMillis()
        val elapsedRealtimeMs = SystemClock.elapsedRealtime()
        val offsetMs = systemTimeMs - elapsedRealtimeMs

        // Trace of the wall clock, the uptime and their difference
        val offsetText = offsetMs.toString()
        StringBuilder().append(systemTimeMs).append(' ').append(elapsedRealtimeMs)
            .append(' ').append(offsetMs).append(offsetText)

        return offsetMs
    }

    /**
     * Creates the adapter only on the first call, over the scanner's groupArray; later calls only
     * notify it. intentTag must be non-null by the first call.
     */
    fun refreshView() {
        val scanner = photoScanner
        if (scanner == null) {
            return
        }

        val groupArray = scanner.groupArray
        if (adapter == null) {
            adapter = ScanGroupAdapter(this, groupArray, scanner, intentTag!!, getSourceType())
            binding!!.listView.setAdapter(adapter)
            // Every group is expanded on every refresh, because collapsing is blocked and newly
            // found groups start collapsed.
            for (i in 0 until (adapter?.getGroupCount())!!) {
                binding!!.listView.expandGroup(i)
            }
        } else {
            adapter?.notifyDataSetChanged()
            for (i in 0 until (adapter?.getGroupCount())!!) {
                binding!!.listView.expandGroup(i)
            }
        }

        // trashSize keeps the selected size from the latest refresh; onDeleteCompleted formats it
        // later.
        trashSize = scanner.totalSelectedSizeValue
        val count = scanner.totalCount
        // When there are results, the list and select-all bar show, and the extra layout and menu
        // item switch. The checkbox is checked only when every item is selected: 3 of 3 checks it,
        // 2 of 3 clears it.
        if (count > 0) {
            if (binding!!.listView.visibility != View.VISIBLE) {
                binding!!.listView.visibility = View.VISIBLE
            }
            if (binding!!.selectAllBar.visibility != View.VISIBLE) {
                binding!!.selectAllBar.visibility = View.VISIBLE
            }
            if (extraBinding != null && extraBinding!!.rootLayout.visibility != View.GONE) {
                extraBinding!!.rootLayout.visibility = View.GONE
            }
            if (optionsMenu != null) { optionsMenu!!.findItem(R.id.b8).isVisible = true }
            if (selectAllBox != null) { selectAllBox!!.isChecked = (scanner.totalSelectedCount == scanner.totalCount) }
        } else {
            if (binding!!.listView.visibility != View.GONE) {
                binding!!.listView.visibility = View.GONE
            }
            if (binding!!.selectAllBar.visibility != View.GONE) {
                binding!!.selectAllBar.visibility = View.GONE
            }
            if (extraBinding != null && extraBinding!!.rootLayout.visibility != View.VISIBLE) {
                extraBinding!!.rootLayout.visibility = View.VISIBLE
            }
            if (optionsMenu != null) { optionsMenu!!.findItem(R.id.b8).isVisible = false }
            if (selectAllBox != null) { selectAllBox!!.isChecked = false }
        }
        if (count > 0) {
            if (binding!!.selectAllBar.visibility != View.VISIBLE) {
                binding!!.selectAllBar.visibility = View.VISIBLE
            }
        } else if (binding!!.selectAllBar.visibility != View.GONE) {
            binding!!.selectAllBar.visibility = View.GONE
        }
    }

    /**
     * Assumes onProceed has already set photoScanner, otherwise the !! throws.
     */
    override fun onBackPressed() {
        logClockOffset()

        val photoScanner = photoScanner
        // With nothing selected, back leaves at once; otherwise a confirmation is shown, and
        // DoubleClickGuard drops rapid repeated presses.
        if (photoScanner!!.totalSelectedCount <= 0) {
            super.onBackPressed()
            return
        }

        if (DoubleClickGuard.getInstance().isValidClick) {
            showConfirmDialog()
        }
    }

    /**
     * super.onClick runs first so that the base class can handle its own views.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        // Select mode hides the title, changes the close button text, shows the header and starts
        // SelectionTask with true.
        if (binding!!.selectButton == view) {

            headerBinding!!.title.visibility = View.GONE

            Analytics2.getInstance().track(getSafeSource(), StringFogDecoder.decodeString("", ""))
            selectMode = true
            binding!!.bottom.closeButton.setText(R.string.jz)
            showHeader()
            photoScanner?.let { scanner ->
                ThreadUtils.execute(SelectionTask(scanner, true))
            }
        } else if (binding!!.cancelButton == view) {

            headerBinding!!.title.visibility = View.VISIBLE

            Analytics2.getInstance().track(getSafeSource(), StringFogDecoder.decodeString("", ""))
            selectMode = false
            binding!!.bottom.closeButton.setText(R.string.ju)
            showSizeDialog(getString(R.string.m8))
        }

    }

    /**
     * Unregisters first so the scanner stops calling into this activity. It then zeroes totalCount
     * on the scanner, which other screens may share.
     */
    override fun onDestroy() {
        logClockOffset()

        val photoScanner = photoScanner
        if (photoScanner != null) {
            photoScanner!!.callbacks.remove(this)
            photoScanner!!.totalCount = 0
            // Either way, needsReset is false after this block.
            if (photoScanner!!.needsReset) {
                photoScanner!!.needsReset = false
            }
        }
        super.onDestroy()
    }

    /**
     * source ends up as the value getSourceType returns; query is stored under a separate key.
     */
    companion object Starter {
        @JvmStatic
        fun start(context: Context, query: String?, source: String) {
            val intent = Intent(context, PhotoRecyclerActivity::class.java)
            // Any context that is not an AppCompatActivity, plain activities included, gets
            // FLAG_ACTIVITY_NEW_TASK. Android requires this flag when starting an activity from
            // outside an activity.
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(StringFogDecoder.decodeString("",""), query)
            intent.putExtra(BasePhotoScanActivity.STATE_KEY, source)
            context.startActivity(intent)
        }
    }

    /**
     * Logs whether the activity is resumed and whether the header animation is visible, then
     * builds the result off that state.
     */
    override fun onDeleteCompleted(success: Boolean) {
        Log2.write(
            StringFogDecoder.decodeString("","") + StringFogDecoder.decodeString("","") + isResumed +
                    StringFogDecoder.decodeString("","") +
                    (headerBinding!!.animLayout.visibility == View.VISIBLE)
        )

        lifecycleScope.launch {
            // Continue only once the screen is resumed
            withResumed { }
            // Outside select mode the result uses string n4. In select mode a toast shows first
            // and the result uses o5. Both embed trashSize from the latest refreshView.
            val formatTrashSize: String = FormatUtils.formatTrashSize(trashSize)
            val filsTamp: String
            if (!selectMode) {
                filsTamp =
                    getString(R.string.n4, formatTrashSize)
            } else {
                ToastUtils.showToast(getString(R.string.ma))
                filsTamp =
                    getString(R.string.o5, formatTrashSize)
            }

            Analytics2.getInstance()
                .track(getSafeSource(), StringFogDecoder.decodeString("",""))
            showResultAndExit(filsTamp)

        }


    }

}
