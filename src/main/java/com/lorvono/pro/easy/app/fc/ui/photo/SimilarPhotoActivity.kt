/*
 * Runs a similar-photo scan and shows what it finds as a list of categories. onProceed starts a
 * forced scan on the inherited photoSimilar engine, registers a local receiver that can close the
 * screen, and starts the progress tips. When the engine reports that every scan has finished,
 * refreshTask runs one second later on the UI thread: it sets scanFinished, cancels the tips and
 * calls refreshResults. refreshResults rebuilds categories from the engine in photoTypes order and
 * hands them to the adapter. onDestroy stops the engine, unregisters the callback and receiver,
 * and removes any pending refreshTask.
 */
package com.lorvono.pro.easy.app.fc.ui.photo

import app.photo.adapter.PhotoCategoryAdapter
import app.stats.Analytics2
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.SystemClock
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.dialog.CommonDialog
import com.lorvono.pro.easy.app.fc.tip.ScanProgressTips
import com.lorvono.pro.easy.app.main.MainActivity
import com.lorvono.pro.easy.app.tool.StatisticsReporter
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.easy.lib.utils.DoubleClickGuard
import com.lorvono.pro.easy.lib.utils.ThreadUtils
import com.lorvono.pro.got.seven.R
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarCategory
import com.lorvono.pro.easy.app.photocleaner.ui.photo.BasePhotoScanActivity
import app.junk.BasePresenter
import app.binding.BaseAnimBinding
import app.binding.BaseMainBinding
import app.binding.BottomBarBinding
import java.lang.ref.WeakReference
import logging.PageLogger
import viewmodel.BaseViewModel

class SimilarPhotoActivity : BasePhotoScanActivity<BaseMainBinding, BaseViewModel>() {

    private var menu: Menu? = null
    private var adapter: PhotoCategoryAdapter? = null
    /**
     * Set only by refreshTask. It gates isEnabled, picks the back-dialog message and allows the ad
     * path in onResume.
     */
    private var scanFinished = false
    /**
     * Set in onRestart and cleared by onResume once the pending ad is shown, so a return after the
     * scan shows it at most once per restart.
     */
    private var restarted = false
    private var receiver: ScanFinishReceiver? = null
    /**
     * This order decides the order of categories in the list and the order clearSelection walks.
     */
    private val photoTypes = arrayOf(
        IPhotoSimilar.EnumPhotoSimilarType.MORE_SHOOTING,
        IPhotoSimilar.EnumPhotoSimilarType.BLUR,
        IPhotoSimilar.EnumPhotoSimilarType.CONTINUOUS_SHOOTING,
        IPhotoSimilar.EnumPhotoSimilarType.SNAPSHOT,
        IPhotoSimilar.EnumPhotoSimilarType.SIMPLE,
        IPhotoSimilar.EnumPhotoSimilarType.BEAUTIFY_PHOTO,
        IPhotoSimilar.EnumPhotoSimilarType.DARK_BRIGHT,
        IPhotoSimilar.EnumPhotoSimilarType.OTHER
    )
    /**
     * The adapter gets this same list when it is first created, and every refresh clears and
     * refills it in place.
     */
    private val categories = ArrayList<PhotoSimilarCategory>()
    /**
     * Lazy, so it is built with a live Activity and source type on first use in onProceed.
     */
    private val scanTips by lazy { ScanProgressTips(this, getSourceType()) }
    private val source: String get() = intentTag

    override fun getTitleResId(): Int = R.string.pa

    override fun getLayoutResId(): Int = R.layout.a_

    override fun getAdContainer(): ViewGroup? = binding!!.frameLayout

    override fun getSourceType(): String = StringFogDecoder.decode("", "")

    override fun createModel(): BaseViewModel? = null

    override fun createController(): BasePresenter<*>? = null

    override fun createBottomBinding(): BottomBarBinding? = null

    override fun createHeaderBinding(): BaseAnimBinding? = null

    override fun initData() {}

    /** Wall-clock time at which the device booted, in milliseconds. */
    fun bootTimeMillis(): Long {
        val currentTimeMillis = System.currentTimeMillis()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Subtracts the time since boot from the current wall-clock time. For example, now =
        // 1,000,000 ms and elapsed = 400,000 ms gives a boot time of 600,000 ms.
        val bootTime = currentTimeMillis - elapsedRealtime
        val text = bootTime.toString()
        com.applovin.mediation.adapters.b_2.w(
            com.applovin.mediation.adapters.b_2.l(currentTimeMillis, ' ', elapsedRealtime), ' ', bootTime, text
        )
        return bootTime
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        com.applovin.mediation.adapters.b_2.u("com.lorvono.pro.easy.app.intent", "context", "com.lorvono.pro.easy.app",
            "index", 72000)
        menuInflater.inflate(R.menu.f, menu)
        this.menu = menu
        // Hidden while scanning; refreshResults makes it visible once results are shown.
        menu.findItem(R.id.b7).setVisible(false)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The guard drops rapid repeat taps, so the recycler screen opens once per tap.
        if (item.itemId == R.id.b7 && DoubleClickGuard.getInstance().isValidClick()) {
            Analytics2.getInstance().trackExpanded(getSourceType(), StringFogDecoder.decode("", ""), source, filePath)
            PhotoRecyclerActivity.start(this, source, StringFogDecoder.decode("", ""))
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        bootTimeMillis()
        // An empty list with the divider showing means refreshResults has run and found nothing.
        // Back then opens MainActivity and closes without asking.
        if (categories.isEmpty() && binding!!.dividerView.visibility == View.VISIBLE) {
            startActivity(MainActivity.createIntent(this, StringFogDecoder.decode("", "")))
            super.onBackPressed(); return
        }
        // Otherwise it asks for confirmation. Negative finishes the screen and positive only
        // closes the dialog; the message differs before and after the scan finishes.
        if (DoubleClickGuard.getInstance().isValidClick() && binding != null && !isFinishing && !isDestroyed) {
            val builder = CommonDialog.Builder()
            builder.options.title = getString(R.string.pa)
            builder.options.message = getString(if (scanFinished) R.string.lk else R.string.ll)
            confirmDialog = builder.build()
            builder.setNegativeButton(getString(R.string.jz)) { finish() }
            builder.setPositiveButton(getString(R.string.jy)) { confirmDialog?.dismissAllowingStateLoss() }
            StatisticsReporter.reportClickThree(this)
            confirmDialog!!.show(supportFragmentManager, StringFogDecoder.decode("", ""))
        }
    }

    override fun onProceed() {
        super.onProceed()
        if (TextUtils.equals(source, StringFogDecoder.decode("", ""))) {
            androidx.media3.common.util.g_2.A("", "", Analytics2.getInstance(), StringFogDecoder.decode("", ""))
        }
        // If the engine is null no scan starts, but the receiver and tips are still set up.
        photoSimilar?.startForceScan()
        binding!!.cardView.showPrimary()
        // The weak reference lets the Activity be collected even while the receiver stays
        // registered.
        receiver = ScanFinishReceiver(WeakReference<Activity>(this))
        val filter = IntentFilter()
        filter.addAction(StringFogDecoder.decode("", ""))
        receiver?.let { LocalBroadcastManager.getInstance(this).registerReceiver(it, filter) }
        scanTips.start()
    }

    override fun isEnabled(): Boolean {
        if (!scanFinished) Logger.debug(StringFogDecoder.decode("", ""), StringFogDecoder.decode("", ""))
        val busy = isDialogShowing() || isFullyVisible
        if (busy) Logger.debug(StringFogDecoder.decode("", ""), StringFogDecoder.decode("", ""))
        // Enabled only when the scan is done, no dialog or full-visibility state is active and no
        // restore is pending. wasRestored is cleared after one check, so scanFinished=true,
        // busy=false, wasRestored=true gives false now and true on the next call.
        val enabled = scanFinished && !busy && !wasRestored
        Logger.debug(StringFogDecoder.decode("", ""), StringFogDecoder.decode("", "") + !scanFinished +
            StringFogDecoder.decode("", "") + busy + StringFogDecoder.decode("", "") + wasRestored)
        if (wasRestored) wasRestored = false
        return enabled
    }

    override fun onScanStart() {
        Logger.debug(StringFogDecoder.decode("", ""), StringFogDecoder.decode("", ""))
        StatisticsReporter.reportAlways(source, getSourceType(), filePath)
    }

    override fun onScanFinishedAll() {
        Logger.debug(StringFogDecoder.decode("", ""), StringFogDecoder.decode("", ""))
        // Posted with a 1000 ms delay; onDestroy removes it if it has not run yet.
        ThreadUtils.runOnUiThreadDelayed(refreshTask, 1000L)
    }

    override fun onSelectStateChanged() { Logger.debug(StringFogDecoder.decode("", ""), StringFogDecoder.decode("", "")) }

    override fun onDeleteCompleted(success: Boolean) {
        Logger.debug(StringFogDecoder.decode("", ""), StringFogDecoder.decode("", ""))
        // After a delete, the list is rebuilt from the engine's current categories.
        refreshResults()
    }

    override fun onRestart() {
        com.applovin.mediation.adapters.b_2.u("com.lorvono.pro.easy.app.intent", "context", "com.lorvono.pro.easy.app",
            "index", 72000)
        super.onRestart(); restarted = true
    }

    override fun onResume() {
        bootTimeMillis()
        super.onResume()
        if (isVisibleState) isVisibleState = false
        photoSimilar?.let {
            // The ad is shown only on a restart after the scan has finished, with no scan running
            // and no ready state already set.
            if (!it.isScanning && !isReadyState && scanFinished && restarted) {
                restarted = false; isReadyState = true; showPendingAd()
            }
        }
    }

    override fun onDestroy() {
        bootTimeMillis()
        super.onDestroy()
        photoSimilar?.let { sim ->
            if (sim.isScanning) sim.stop()
            sim.unregisterUiCallback(this)
            // Posted to the root view so destroy runs after the current main-thread message.
            binding!!.root.post { sim.destroy() }
        }
        receiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        // Keeps refreshTask from running against this destroyed screen.
        ThreadUtils.mainHandler.removeCallbacks(refreshTask)
    }

    override fun onScanProgress(scanType: Int, progressType: Int, step: Int, progress: Long) {
        Logger.debug(StringFogDecoder.decode("", ""),
            StringFogDecoder.decode("", "") + scanType + "," + progressType + "," + step + "," + progress)
    }

    override fun onScanFoundOneGroup(type: IPhotoSimilar.EnumPhotoSimilarType) {
        Logger.debug(StringFogDecoder.decode("", ""), StringFogDecoder.decode("", "") + type)
    }

    fun refreshResults() {
        // With no engine the list and views stay as they are.
        val sim = photoSimilar ?: return
        // Old selections are cleared before categories are re-read.
        clearSelection()
        binding!!.dividerView.visibility = View.VISIBLE
        categories.clear()
        var total = 0
        for (t in photoTypes) {
            val cat = sim.getCategory(t)
            // Categories with no items are left out and add nothing to total.
            if (cat.count <= 0) continue
            if (cat.similarType == IPhotoSimilar.EnumPhotoSimilarType.MORE_SHOOTING) {
                // Kept only if at least one single item is not marked best.
                if (!cat.getSingleList().any { !it.isBest }) continue
                // Groups holding only the best shot have nothing to clean.
                val toRemove = cat.mGroupList.filter { it.mItemList.size == 1 && it.mItemList[0].isBest }
                cat.mGroupList.removeAll(toRemove.toSet())
                // count is reduced to match the groups removed; for example, 5 groups with 2
                // best-only groups leaves 3, which is added to total.
                cat.count -= toRemove.size
                total += cat.count
            } else {
                total += cat.count
            }
            categories.add(cat)
        }
        val emptyView = binding!!.listPart.rootLayout
        // A total of zero shows the empty view; any positive total hides it.
        if (total <= 0) { emptyView.visibility = View.VISIBLE; PageLogger.log(StringFogDecoder.decode("", "")) }
        else emptyView.visibility = View.GONE
        menu?.findItem(R.id.b7)?.setVisible(true)
        // The first refresh swaps the scanning card for its secondary state and hides the list
        // container; later calls skip this.
        if (binding!!.listContainer.visibility != View.GONE) { binding!!.listContainer.visibility = View.GONE; binding!!.cardView.showSecondary() }
        if (binding!!.topLayout.visibility != View.VISIBLE) binding!!.topLayout.visibility = View.VISIBLE
        if (binding!!.recyclerView.visibility != View.VISIBLE) binding!!.recyclerView.visibility = View.VISIBLE
        // The adapter is created once; later refreshes replace its contents.
        if (adapter == null) {
            binding!!.recyclerView.layoutManager = LinearLayoutManager(this)
            adapter = PhotoCategoryAdapter(this, source!!, categories)
            binding!!.recyclerView.adapter = adapter
        } else {
            adapter?.replaceAll(categories)
        }
        binding!!.titleText.text = android.support.v4.media.h_2.d(total, "")
        // A confirm dialog still open from back-press is closed once results are shown.
        if (confirmDialog?.isDialogShowing == true) confirmDialog!!.dismissAllowingStateLoss()
    }

    private fun clearSelection() {
        // Passes false for every type in photoTypes, clearing selections in each category.
        photoTypes.forEach { photoSimilar?.selectAll(photoSimilar?.getCategory(it), false) }
    }

    class ScanFinishReceiver(val activityRef: WeakReference<Activity>) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Finishes the Activity only for the matching action, and only if it has not been
            // collected.
            if (TextUtils.equals(intent.action, action)) (activityRef.get())?.finish()
        }

        companion object {
            @JvmField
            val action: String = StringFogDecoder.decode("", "")
        }
    }

    private val refreshTask = object : Runnable {
        override fun run() {
            StatisticsReporter.reportIfKnown(source, getSourceType(), filePath)
            scanFinished = true
            // When not resumed, the ad waits for onResume, which also needs restarted to be set.
            if (isResumed) { isReadyState = true; showPendingAd() }
            scanTips.cancelJob()
            refreshResults()
        }
    }

    /**
     * start adds the source type extra to the intent from createIntent. createIntent adds
     * FLAG_ACTIVITY_NEW_TASK whenever the context is not an AppCompatActivity, since Android needs
     * a new task when starting from a non-Activity context.
     */
    companion object Launcher {
        @JvmStatic
        fun start(activity: Activity, intentTag: String, sourceType: String) {
            val startIntent = createIntent(activity, intentTag)
            startIntent.putExtra(StringFogDecoder.decode("", ""), sourceType)
            activity.startActivity(startIntent)
        }

        @JvmStatic
        fun createIntent(context: Context, tag: String): Intent {
            return Intent(context, SimilarPhotoActivity::class.java).apply {
                if (context !is AppCompatActivity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(StringFogDecoder.decode("", ""), tag)
            }
        }
    }
}
