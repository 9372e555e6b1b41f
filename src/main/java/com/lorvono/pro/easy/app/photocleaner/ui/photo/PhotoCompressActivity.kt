/*
 * Runs the photo compression screen. onProceed obtains the IPhotoCompress service and starts an
 * image scan. When the scan's onFinished callback fires, onScanFinished builds the grouped
 * adapter, shows the result views and the record menu item, and refreshes the selection summary.
 * Clicks on r go to CompressClickListener. onCompressProgress refreshes the list, and
 * onCompressComplete opens ResultActivity through startCompress. The flags isLoading, isScanDone
 * and isScanning are shared across these steps and decide the back-press message, the menu item's
 * visibility and whether resumeScanIfReady shows the pending ad.
 */
package com.lorvono.pro.easy.app.photocleaner.ui.photo

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.stats.Analytics2
import binding.ActivityPhotoCompressBinding
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.dialog.CommonDialog
import com.lorvono.pro.easy.app.cleanup.ui.BaseFunctionActivity
import com.lorvono.pro.easy.app.fc.ui.result.ResultActivity
import com.lorvono.pro.easy.app.tool.StatisticsReporter
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.easy.lib.utils.DoubleClickGuard
import com.lorvono.pro.easy.lib.utils.ThreadUtils
import com.lorvono.pro.got.seven.R
import com.qihoo.cleandroid.sdk.MobileSmart
import com.qihoo.cleandroid.sdk.i.IPhotoCompress
import com.qihoo.cleandroid.sdk.i.IPhotoCompressBase
import com.qihoo.cleandroid.sdk.mobilesmart.entry.ImageInfo
import com.qihoo.cleandroid.sdk.i.photocompress.OnScanCallback
import com.qihoo.cleandroid.sdk.photocompress.entry.PhotoCompressInProgressInfo
import com.qihoo.cleandroid.sdk.photocompress.entry.PhotoCompressTransResultInfo
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import logging.PageLogger
import app.photo.adapter.PhotoCompressAdapter
import app.junk.BasePresenter
import app.report.ReportItem
import viewmodel.BaseViewModel
import com.lorvono.pro.easy.app.fc.ui.photo.PhotoCompressActivity as CompressRecordActivity

class PhotoCompressActivity : BaseFunctionActivity<ActivityPhotoCompressBinding, BaseViewModel>() {
    /**
     * Set in onProceed and used with !! afterwards, so those members must not run before
     * onProceed.
     */
    var compressor: IPhotoCompress? = null
    /**
     * Stays null until onScanFinished, and the r click handler ignores clicks while it is null.
     */
    var adapter: PhotoCompressAdapter? = null
    var isScanning = false
    var isLoading = false
    /**
     * Becomes true in onScanFinished; onCreateOptionsMenu reads it for the menu item's initial
     * visibility, and resumeScanIfReady requires it.
     */
    private var isScanDone = false
    /**
     * Passed as the report id by onCompressComplete, not read as a time anywhere here.
     */
    var startTime = 0L

    /**
     * Logs the page, builds a ReportItem from id and opens ResultActivity with intentTag and
     * filePath. It then refreshes the selection summary 300 ms later on the UI thread, so the
     * counts reflect the state after compression.
     */
    fun startCompress(id: Long) {
        PageLogger.log(StringFogDecoder.decode("", ""))
        val reportItem = ReportItem.create(id, StringFogDecoder.decode("", ""))
        ResultActivity.launch(
            this,
            reportItem,
            intentTag,
            filePath,
        )
        ThreadUtils.runOnUiThreadDelayed({ setSelectState() }, 300L)
    }

    /**
     * Kept so onScanFinished can show the record item if the menu was created before the scan
     * ended.
     */
    private var menu: Menu? = null

    /**
     * Ignores progress and info and only redraws the list so the rows can update.
     */
    fun onCompressProgress(progress: Int, info: IPhotoCompressBase.ProgressResultInfo) {
        adapter?.notifyDataSetChanged()
    }

    // startTime holds the bytes the compressed selection frees (set by CompressClickListener)
    fun onCompressComplete(info: IPhotoCompressBase.CompleteResultInfo<ImageInfo>) {
        // Clears the flag before the result screen opens, so resumeScanIfReady and the back dialog
        // no longer treat work as running.
        isScanning = false
        // run() is called directly, so the task executes on the calling thread rather than being
        // scheduled.
        CompressUiTask(this, 1).run()
        startCompress(startTime)
    }

    companion object Starter {
        @JvmField
        val TAG: String = StringFogDecoder.decode("", "")

        @JvmStatic
        fun start(context: Activity, sourceType: String?, filePath: String) {
            val intent = Intent(context, PhotoCompressActivity::class.java)
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(StringFogDecoder.decode("", ""), sourceType)
            intent.putExtra(StringFogDecoder.decode("", ""), filePath)
            context.startActivity(intent)
        }
    }

    /**
     * Enables r only when at least one item is selected and fills its text with the formatted
     * freed size. B shows the uncompressed count. getSelectedList() is called again for each
     * value.
     */
    fun setSelectState() {
        binding!!.r.isEnabled = compressor!!.getSelectedList().mSelectedCount > 0
        binding!!.r.text = String.format(
            getString(R.string.or),
            FormatUtils.formatTrashSize(compressor!!.getSelectedList().mFreedSpaceSizes),
        )
        binding!!.B.text = "${compressor!!.getSelectedList().mUnCompressedCount}"

    }

    fun onScanFinished() {
        // The scan callback can arrive after the activity has started closing, so no views are
        // touched then.
        if (isFinishing || isDestroyed)
            return
        isLoading = false
        isScanDone = true
        resetStatusBar()
        binding!!.q.visibility = View.VISIBLE
        // Covers the case where the menu already exists; onCreateOptionsMenu covers the case where
        // it is created later.
        menu?.findItem(R.id.b9)?.isVisible = true
        StatisticsReporter.reportIfKnown(intentTag, getSourceType(), filePath)
        // The adapter is built from the groups the scan found to be compressible. Its listener
        // refreshes the summary when selections change.
        adapter = PhotoCompressAdapter(compressor!!.getCanCompressGroupList(), this).apply {
            // refresh the selection summary whenever the checked items change
            listener = CompressSelectionListener(this@PhotoCompressActivity)
        }
        binding!!.x.setAdapter(adapter)
        binding!!.x.setGroupIndicator(null)
        // ColorDrawable(0) is fully transparent, which removes the dividers and the pressed
        // selector.
        binding!!.x.setChildDivider(ColorDrawable(0))
        binding!!.x.setDivider(ColorDrawable(0))
        binding!!.x.selector = ColorDrawable(0)

        // Only the first group is opened, and only if there is one, since expanding index 0 of an
        // empty list has no group to open.
        if (adapter!!.groupCount > 0) {
            binding!!.x.expandGroup(0)
        }
        binding!!.w.cancelAnimation()
        binding!!.p.visibility = View.GONE
        binding!!.y.visibility = View.VISIBLE
        binding!!.v.visibility = View.VISIBLE
        // Closes a back-press dialog still open from before the scan ended, because its message
        // was chosen for the earlier state.
        if (dialog5 != null && dialog5!!.isDialogShowing) {
            dialog5!!.dismissAllowingStateLoss()
        }
        // Runs after isLoading was cleared and isScanDone set, so its guard can pass once the
        // activity is resumed.
        resumeScanIfReady()
        setSelectState()
    }

    override fun onProceed() {
        super.onProceed()
        // The queried interface is cast unchecked; a service of another type would throw here.
        compressor = MobileSmart.getInstance(this).queryInterface(IPhotoCompress::class.java) as IPhotoCompress
        binding!!.r.setOnClickListener {
            if (adapter == null) {
                return@setOnClickListener
            }
            // Clicks before the scan ends or with nothing selected do nothing; otherwise they go
            // to CompressClickListener in mode 0.
            if (compressor!!.getSelectedList().mSelectedCount > 0) {
                CompressClickListener(this, 0).onClick(it)
            }
        }
        val linkText = getString(R.string.nx)
        val linkSuffix = StringFogDecoder.decode("", "")
        binding!!.w.playAnimation();
        binding!!.A.text = linkText + " " + linkSuffix
        binding!!.A.paint.setFlags(Paint.UNDERLINE_TEXT_FLAG)
        binding!!.A.paint.setAntiAlias(true)
        binding!!.A.setOnClickListener {
            Logger.debug(TAG, "点击 PDPRO ")
        }
        Logger.debug(TAG, StringFogDecoder.decode("", ""))
        StatisticsReporter.reportAlways(intentTag, getSourceType(), filePath)
        //扫描图片
        val scanStartTime = System.currentTimeMillis()
        isLoading = true
        // Only onFinished and onStop do anything. The other callbacks, including onError and
        // onCanceled, leave isLoading true and the result views hidden.
        compressor!!.scan(object : OnScanCallback {
            override fun onScanning(transUid: Long, level: Int, size: Int, path: String) {
            }

            override fun onStart(transUid: Long) {
            }

            override fun onProgressUpdate(
                transUid: Long,
                inProgressInfo: PhotoCompressInProgressInfo,
            ) {
            }

            override fun onFinished(
                transUid: Long,
                photoCompressTransResultInfo: PhotoCompressTransResultInfo,
            ) {
                // Logs the scan duration in seconds; 2500 ms elapsed logs 2.5.
                Logger.debug(TAG, (System.currentTimeMillis() - scanStartTime) / 1000f)
                onScanFinished()
            }

            override fun onStop(transUid: Long) {
                 Logger.debug(TAG, "onStop")
            }

            override fun onCanceled() {
            }

            override fun onError(transUid: Long, errorCode: Int) {
            }

        }, false)
    }
    /**
     * Returns wall-clock time minus time since boot, the wall-clock moment the device booted. For
     * now = 1,000,000 and up = 400,000 the offset is 600,000 ms. Callers here ignore the return
     * value, so only the log line results.
     */
    fun computeClockOffset(): Long {
        val now = System.currentTimeMillis()
        val up = SystemClock.elapsedRealtime()

        val offset = now - up

        android.util.Log.e("TimerInit_sample", "$now $up $offset")

        return offset
    }
    var dialog5: CommonDialog? = null
    override fun onBackPressed() {
        val intent = Intent("com.lorvono.pro.easy.app.intent")
        intent.putExtra("context", "com.lorvono.pro.easy.app")
        intent.putExtra("index", 72000)
        // Repeated taps that the guard rejects fall through without showing a dialog.
        if (DoubleClickGuard.getInstance().isValidClick()) {
            if (binding == null) {
                return
            }
            if (isFinishing)
                return
            if (isDestroyed)
                return
            val title = getString(R.string.pb)
            var message = ""
            // The message shown depends on whether compression is marked as running.
            if (isScanning) {
                message = getString(R.string.ks);
            } else {
                message = getString(R.string.o4);
            }

            val build = CommonDialog.Builder()
            build.options.title = title
            build.options.message = message
            // Stored in dialog5 so the button lambdas, which read it at click time, and
            // onScanFinished can dismiss it.
            dialog5 = build.build()
            build.setNegativeButton(
                getString(R.string.jz),
                View.OnClickListener {
                    StatisticsReporter.reportClickOne(this)
                    dialog5?.dismissAllowingStateLoss()
                },
            )
            build.setPositiveButton(
                    getString(R.string.jy),
                    View.OnClickListener {
                        StatisticsReporter.reportClickTwo(this)
                        dialog5?.dismissAllowingStateLoss()
                        // Leaving happens only from the positive button; the negative button just
                        // closes the dialog and stays.
                        finish()
                    },
                )
            StatisticsReporter.reportClickThree(this)
            dialog5!!.show(supportFragmentManager, StringFogDecoder.decode("", ""))


        }
    }



    /**
     * The menu item starts visible only if the scan has already finished.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        computeClockOffset()

        menuInflater.inflate(R.menu.a, menu)
        this.menu = menu
        menu.findItem(R.id.b9).isVisible = isScanDone
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        val intent = Intent("com.lorvono.pro.easy.app.intent")
        intent.putExtra("context", "com.lorvono.pro.easy.app")
        intent.putExtra("index", 72000)
        super.onDestroy()
        // Runs after super.onDestroy(); the safe call covers a compressor never obtained because
        // onProceed did not run.
        compressor?.destroy(StringFogDecoder.decode("", ""))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the record item opens CompressRecordActivity, passing intentTag. Every item still
        // goes to the superclass.
        if (item.itemId == R.id.b9) {
            Analytics2.getInstance().logEvent(StringFogDecoder.decode("", ""), StringFogDecoder.decode("", ""))
            val intentRecord = Intent(this, CompressRecordActivity::class.java)
            intentRecord.putExtra(StringFogDecoder.decode("", ""), intentTag)
            startActivity(intentRecord)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getLayoutResId(): Int = R.layout.ae
    /**
     * No view model or presenter is supplied for this screen.
     */
    override fun createModel(): BaseViewModel? {
        return null;
    }

    override fun createController(): BasePresenter<*>? {
        return null
    }

    override fun getTitleResId(): Int {
        return R.string.pb
    }

    override fun getSourceType(): String {
        return StringFogDecoder.decode("", "")
    }

    override fun getAdContainer(): ViewGroup {
        return binding!!.t;
    }

    /**
     * Returns true only when p and s are both hidden, no dialog is showing, the screen is not
     * fully visible and it was not restored. wasRestored is cleared after it is read. For example,
     * with everything else clear and wasRestored true, the first call returns false and the next
     * returns true.
     */
    override fun isEnabled(): Boolean {
        val isPDPROEASYSubScan =
            binding!!.p.visibility == View.VISIBLE ||
                binding!!.s.visibility == View.VISIBLE
        val cleanDoneOrNot = isDialogShowing() || isFullyVisible
        val isEnabledPre = !cleanDoneOrNot&&(!isPDPROEASYSubScan)&&!wasRestored
        val message =
            StringFogDecoder.decode("", "") + isPDPROEASYSubScan +
                StringFogDecoder.decode("", "") + cleanDoneOrNot +
                StringFogDecoder.decode("", "") + wasRestored;
        Logger.debugMessage(StringFogDecoder.decode("", ""), message)
        if (!isEnabledPre) {
            Logger.debugMessage(StringFogDecoder.decode("", ""), StringFogDecoder.decode("", ""))
        }
        if (wasRestored) {
            wasRestored = false
        }
        return isEnabledPre
    }

    /**
     * Shows the pending ad only when the scan has finished, nothing is loading or running,
     * isReadyState is false and the activity is resumed and not closing. isVisibleState is cleared
     * first, even when the guard returns early.
     */
    private fun resumeScanIfReady() {
        if (isVisibleState) {
            isVisibleState = false
        }
        if (isScanning || isLoading || isReadyState
            || !isScanDone || isFinishing || isDestroyed || !isResumed
        ) {
            return
        }
        showPendingAd()
    }

    override fun onRestart() {
        computeClockOffset()
        super.onRestart()
        // Runs after super.onRestart(). This retries the ad for a scan that finished while the
        // activity was stopped, as long as the activity is resumed by then.
        resumeScanIfReady()
    }
    /**
     * Only logs the clock offset before the normal resume.
     */
    override fun onResume() {
        computeClockOffset()
        super.onResume()
    }
}
