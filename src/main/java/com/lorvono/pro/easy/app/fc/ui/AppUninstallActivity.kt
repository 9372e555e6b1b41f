/*
 * Shows a list of scanned app entries and lets the user uninstall them, either one at a time
 * through a confirm dialog or all in a batch, then moves on to a result screen once the list is
 * empty. onViewReady reads the items from a parcelable list extra, drops system apps, and
 * refreshList builds the adapter's sectioned entries from what remains. Rows leave the list in two
 * ways: a successful uninstall result in onActivityResult, and a package-name callback from the
 * AppInfoManager listener. After each removal finishIfEmpty checks the adapter. runBatch blocks on
 * condition for every item until onActivityResult or onItemClick signals it.
 */
package com.lorvono.pro.easy.app.fc.ui

import com.lorvono.pro.easy.app.cleanup.ui.BaseFunctionActivity
import app.photo.adapter.MixedListAdapter
import app.stats.Analytics2
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ContentListBase
import com.lorvono.pro.easy.app.SplashActivity as LaunchActivity
import com.lorvono.pro.easy.app.StringHelper
import com.lorvono.pro.easy.app.dialog.CommonDialog
import com.lorvono.pro.easy.app.dialog.ConfirmDialog
import com.lorvono.pro.easy.app.fc.model.data.fc11.BaseScanItem
import com.lorvono.pro.easy.app.fc.model.data.fc11.ScanItem
import com.lorvono.pro.easy.app.fc.ui.result.ResultActivity as FunctionResultActivity
import com.lorvono.pro.easy.app.cleanup.ui.FcClearClickListener
import com.lorvono.pro.easy.app.cleanup.ui.FcItemClickListener
import com.lorvono.pro.easy.app.tool.StatisticsReporter
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.easy.lib.utils.AppInfoManager
import com.lorvono.pro.easy.lib.utils.DoubleClickGuard
import com.lorvono.pro.easy.lib.utils.LogListener
import com.lorvono.pro.got.seven.R
import java.util.Random
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import listener.BatchHost
import listener.ItemActionListener
import com.lorvono.pro.easy.lib.utils.ThreadUtils
import prefs.Prefs
import app.junk.BasePresenter
import app.report.ReportItem
import app.scan2.JsonListParser
import logging.PageLogger
import viewmodel.BaseViewModel

class AppUninstallActivity : BaseFunctionActivity<ContentListBase, BaseViewModel>(), ItemActionListener, BatchHost {

    /**
     * Assigned in onViewReady, so reading it earlier throws UninitializedPropertyAccessException.
     * refreshList rebuilds the visible rows from this list.
     */
    lateinit var items: ArrayList<BaseScanItem>
    /**
     * Stays null until onViewReady. Every method here dereferences it with !!, so none of them may
     * run before then.
     */
    var adapter: MixedListAdapter? = null
    /**
     * Created lazily on the first click and reused on later clicks.
     */
    var confirmDialog: ConfirmDialog? = null
    /**
     * A new dialog is built on each back press. finish dismisses it if it is still showing.
     */
    var commonDialog: CommonDialog? = null
    /**
     * The lock and its condition connect runBatch's background loop to the UI callbacks. The loop
     * awaits once per item, and onActivityResult (request 924) or onItemClick signals.
     */
    val lock = ReentrantLock()
    val condition = lock.newCondition()
    /**
     * True only while runBatch's loop is running.
     */
    val busy = AtomicBoolean(false)
    /**
     * Holds the item whose uninstall selectItem started last. onActivityResult uses it to decide
     * which row to remove, and clears it on every 924 result.
     */
    var pendingItem: BaseScanItem? = null

    // the path extra its analytics events carry
    val sourceName: String get() = filePath

    /**
     * Receives AppInfoManager warnings that carry a package name. It removes every ScanItem with
     * that package from both items and the adapter.
     */
    private inner class PathRemovalListener : LogListener {
        override fun onWarning(warning: String) {
            // Matches are collected before anything is removed, so items is not changed while it
            // is being filtered.
            val toRemove = items
                .filterIsInstance<ScanItem>()
                .filter { TextUtils.equals(it.getPackageName(), warning) }
            for (item in toRemove) {
                items.remove(item)
                adapter!!.removeItem(item.getTitle(), item)
            }
            // Only checks for an empty list when at least one row was actually removed.
            if (toRemove.isNotEmpty()) {
                finishIfEmpty()
            }
        }
    }

    private val removalListener = PathRemovalListener()

    fun buildTrackingIntent(): Intent {
        val trackingIntent = Intent("com.lorvono.pro.easy.app.intent")
        trackingIntent.putExtra(
            "context",
            "com.lorvono.pro.easy.app"
        )
        trackingIntent.putExtra("index", 72000)
        return trackingIntent
    }

    /**
     * Once the adapter holds no entries, it stores the current time in Prefs, opens the result
     * screen with a ReportItem, logs the page and finishes. The isFinishing check stops a second
     * launch when onResume and onActivityResult both call this during the same teardown.
     */
    fun finishIfEmpty() {
        if (isFinishing) return
        if (adapter!!.itemCount == 0) {
            Prefs.putLong(
                "key_function_excuse_time_" + StringHelper.decodeString("", ""),
                "__global_config__",
                System.currentTimeMillis()
            )
            val reportItem = ReportItem.create(
                1L,
                StringHelper.decodeString("", "")
            )
            FunctionResultActivity.launch(this, reportItem, intentTag, filePath)
            PageLogger.log(StringHelper.decodeString("", ""))
            finish()
        }
    }

    fun pingForScale() {
        val message = Message.obtain()
        message.obj = "com.lorvono.pro.easy.app"
        message.what = Random().nextInt(0x186A0)
        Handler(Looper.getMainLooper()).sendMessage(message)
    }

    /**
     * Clears the adapter entries and re-adds each ScanItem that is not selected and whose package
     * name is not in the list from JsonListParser. Entries mix title strings with items. For
     * example, A("X"), B("Y"), C("X") gives X, A, Y, B, and then C is inserted at
     * getInsertIndex("X"). Items that are not ScanItems are dropped.
     */
    fun refreshList() {
        // Clearing first keeps repeated calls, such as one on every onResume, from duplicating
        // rows.
        adapter!!.entries?.clear()
        // Read once per rebuild, not once per item.
        val freshItems = JsonListParser.readStringList()
        val newItems = items
            .filter { item ->
                item is ScanItem && !item.selected && freshItems.none { it == item.getPackageName() }
            }
        for (item in newItems) {
            val title = item.getTitle()
            val entries = adapter!!.entries!!
            // Items of an existing section go in at its position, else a new section header is appended
            if (entries.contains(title)) {
                entries.add(adapter!!.getInsertIndex(title), item)
                continue
            }
            entries.add(title)
            entries.add(item)
        }
        adapter!!.notifyDataSetChanged()
    }

    /** Uninstall all (off the main thread): one uninstall screen at a time, the next once the last one's result came back. */
    override fun runBatch() {
        // Marked busy for the whole loop.
        busy.set(true)
        // Iterates over a copy, so rows removed on the UI thread during a wait do not disturb the
        // loop. Section titles are skipped.
        for (item in ArrayList(adapter!!.entries).filterIsInstance<ScanItem>()) {
            // Only checked between items, so a finish during a wait is noticed after the next
            // signal.
            if (isFinishing) break
            lock.lock()
            try {
                // The lock stays held until await releases it, and a UI-side signal must first
                // take the lock. So the signal cannot fire before the wait starts.
                ThreadUtils.runOnUiThread { selectItem(item) }
                condition.await()
            } finally {
                lock.unlock()
            }
        }
        busy.set(false)
    }

    /**
     * Any item becomes pendingItem, but only a ScanItem starts an uninstall. Setting wasRestored
     * makes the next isEnabled call return false once.
     */
    fun selectItem(item: BaseScanItem) {
        pendingItem = item
        if (item is ScanItem) {
            wasRestored = true
            val analytics = Analytics2.getInstance()
            analytics.trackWithExtra(
                StringHelper.decodeString("", ""),
                StringHelper.decodeString("", ""),
                item.getPackageName()
            )
            item.uninstall(this)
        }
    }

    /**
     * Dismisses with state loss allowed, because the activity state may already be saved.
     */
    override fun finish() {
        super.finish()
        if (commonDialog != null && commonDialog!!.isVisible) {
            commonDialog!!.dismissAllowingStateLoss()
            commonDialog = null
        }
    }

    /**
     * This screen has no model or controller, and hasViewModel also reports none.
     */
    override fun createModel(): BaseViewModel? {
        return null
    }

    fun hasViewModel(): Boolean {
        return false
    }

    override fun createController(): BasePresenter<*>? {
        return null
    }

    override fun initView() {
        super.initView()
    }

    override fun getLayoutResId(): Int {
        return R.layout.b3
    }

    override fun getTitleResId(): Int {
        return R.string.a7
    }

    /**
     * For a ScanItem that passes the double-click guard, shows the confirm dialog, with
     * FcItemClickListener codes 0 for confirm and 1 for cancel. Whatever the item type, the method
     * ends by signalling condition, which releases a pending runBatch wait.
     */
    override fun onItemClick(item: BaseScanItem) {
        if (item is ScanItem) {
            Analytics2.getInstance().trackExpanded(
                StringHelper.decodeString("", ""),
                StringHelper.decodeString("", ""),
                intentTag,
                filePath
            )
            if (DoubleClickGuard.getInstance().isValidClick()) {
                if (confirmDialog == null) {
                    confirmDialog = ConfirmDialog()
                }
                // A dialog that is already showing is not set up or shown again.
                if (!confirmDialog!!.isVisible) {
                    var displayName = item.resolveAppName()!!
                    // A name that is empty or longer than 10 characters, such as a 12-character
                    // one, is replaced in the title by R.string.qd. The message still uses the
                    // full name.
                    if (displayName.isEmpty() || displayName.length > 10) {
                        displayName = getString(R.string.qd)
                    }
                    confirmDialog!!.titleText = getString(R.string.qc, displayName)
                    confirmDialog!!.messageText = getString(R.string.qf, item.resolveAppName())
                    confirmDialog!!.cancelText = getString(R.string.px)
                    confirmDialog!!.layoutMode = 8
                    confirmDialog!!.confirmListener = FcItemClickListener(this, item, 0)
                    confirmDialog!!.confirmText = getString(R.string.q1)
                    confirmDialog!!.cancelListener = FcItemClickListener(this, item, 1)
                    confirmDialog!!.show(supportFragmentManager, dialogTag)
                    Analytics2.getInstance().trackExpanded(
                        StringHelper.decodeString("", ""),
                        StringHelper.decodeString("", ""),
                        intentTag,
                        filePath
                    )
                }
            }
        }
        // Signalling when no thread is waiting has no effect.
        lock.lock()
        condition.signal()
        lock.unlock()
    }

    override fun onItemAction(item: BaseScanItem) {
        selectItem(item)
    }

    /**
     * Returns false exactly once after selectItem started an uninstall, and resets the flag.
     * Otherwise it returns the result of the LaunchActivity type check.
     */
    override fun isEnabled(): Boolean {
        if (wasRestored) {
            wasRestored = false
            return false
        }
        return (this as Any) !is LaunchActivity
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        buildTrackingIntent()
        super.onActivityResult(requestCode, resultCode, data)
        Logger.log(
            Logger.Level.DEBUG,
            null,
            StringHelper.decodeString("", "") + requestCode + StringHelper.decodeString("", "") + resultCode,
            null
        )
        // Request 924 is the uninstall return. On RESULT_OK with a pending ScanItem, the row is
        // removed and tracked. Every 924 result clears pendingItem and signals, so a running batch
        // moves to its next item.
        if (requestCode == 924) {
            if (resultCode == Activity.RESULT_OK &&
                pendingItem is ScanItem &&
                pendingItem != null
            ) {
                // Removes the row from the adapter only; items still contains the entry.
                adapter!!.removeItem(pendingItem!!.getTitle(), pendingItem!!)
                val analytics = Analytics2.getInstance()
                analytics.trackWithExtra(
                    StringHelper.decodeString("", ""),
                    StringHelper.decodeString("", ""),
                    (pendingItem as ScanItem).getPackageName()
                )
                finishIfEmpty()
                pendingItem = null
            }
            pendingItem = null
            lock.lock()
            condition.signal()
            lock.unlock()
        } else if (requestCode == 1002) {
            // Rebuilds the rows from items and the JsonListParser list.
            refreshList()
        }
    }

    /**
     * A back press does not leave directly. It shows a CommonDialog whose negative and positive
     * buttons use FcClearClickListener codes 1 and 2, and super.onBackPressed is never called.
     */
    override fun onBackPressed() {
        buildTrackingIntent()
        if (isFinishing) return
        val dialogBuilder = CommonDialog.Builder()
        dialogBuilder.options.title = getString(R.string.a7)
        dialogBuilder.options.message = getString(R.string.lk)
        commonDialog = dialogBuilder.build()
        dialogBuilder.setNegativeButton(
            getString(R.string.jz),
            FcClearClickListener(this, 1)
        )
        dialogBuilder.setPositiveButton(
            getString(R.string.jy),
            FcClearClickListener(this, 2)
        )
        StatisticsReporter.reportClickThree(this)
        commonDialog!!.show(supportFragmentManager, StringHelper.decodeString("", ""))
    }

    override fun onDestroy() {
        buildTrackingIntent()
        // Unregisters the listener that onViewReady added, so AppInfoManager stops calling into
        // this activity.
        AppInfoManager.getInstance().listeners.remove(removalListener)
        super.onDestroy()
    }

    /**
     * Registers the removal listener and reads the items extra, falling back to an empty list.
     * ScanItems that AppInfoManager reports as system apps are dropped. The adapter is then filled
     * before it is attached, and the clear button gets FcClearClickListener code 0.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        pingForScale()
        super.onViewReady(savedInstanceState)
        Analytics2.getInstance().trackExpanded(
            StringHelper.decodeString("", ""),
            StringHelper.decodeString("", ""),
            intentTag,
            filePath
        )
        AppInfoManager.getInstance().listeners.add(removalListener)
        binding!!.recyclerView.setLayoutManager(LinearLayoutManager(this))
        items = intent.getParcelableArrayListExtra(EXTRA_ITEMS) ?: ArrayList()
        if (!items.isEmpty()) {
            val iterator = items.iterator()
            // Removing through the iterator avoids a ConcurrentModificationException during the
            // loop.
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item is ScanItem) {
                    val app = AppInfoManager.getInstance().findApp(item.getPackageName())
                    // Packages that AppInfoManager does not know are kept.
                    if (app != null && app.isSystem) {
                        iterator.remove()
                    }
                }
            }
        }
        adapter = MixedListAdapter(this)
        refreshList()
        adapter!!.listener = this
        binding!!.recyclerView.setAdapter(adapter)
        binding!!.clearButton.setOnClickListener(FcClearClickListener(this, 0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        pingForScale()
        // Setting this class loader lets the parcelable items in the saved state be unmarshalled.
        savedInstanceState?.setClassLoader(AppUninstallActivity::class.java.classLoader)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        pingForScale()
        menuInflater.inflate(R.menu.h, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Opens ItemListActivity with the same tag and path, then still defers to super.
        if (item.itemId == R.id.bc) {
            ItemListActivity.launch(this, intentTag, filePath)
            Analytics2.getInstance().trackExpanded(
                StringHelper.decodeString("", ""),
                StringHelper.decodeString("", ""),
                intentTag,
                filePath
            )
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        buildTrackingIntent()
        super.onResume()
        // Clears isVisibleState, then rebuilds the list on every resume. The screen may close here
        // if nothing is left.
        if (isVisibleState) {
            isVisibleState = false
        }
        refreshList()
        finishIfEmpty()
    }

    override fun getSourceType(): String {
        return StringHelper.decodeString("", "")
    }

    /**
     * dialogTag names the confirm dialog's fragment, and EXTRA_ITEMS is the key of the incoming
     * items extra.
     */
    companion object {
        @JvmField
        val dialogTag = StringHelper.decodeString("", "")
        @JvmField
        val EXTRA_ITEMS = StringHelper.decodeString("", "")
    }
}
