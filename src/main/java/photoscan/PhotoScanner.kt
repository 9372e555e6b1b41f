/*
 * Holds the photo records in day groups and the selection totals, shared through one instance.
 * ScanTask reads every record from the store off the UI thread, groups them by day, then on the UI
 * thread replaces the groups and calls onScanFinishedAll. SelectionTask moves each checked photo
 * back to its extra path or deletes it, drops the handled records and calls onDeleteCompleted.
 * After checks change, rescanSelectedNode recomputes the totals and calls onSelectStateChanged.
 */
package photoscan

import com.lorvono.pro.easy.app.stg.db.AppDatabase
import com.lorvono.pro.easy.app.tool.DateFormatter
import com.lorvono.pro.easy.lib.utils.ContextHolder
import com.lorvono.pro.easy.lib.utils.ThreadUtils
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar
import entity.CacheRecord
import scan.ScanGroup
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The photo records screen's store: the records kept in the app's record store (stg.db.AppDatabase), a record being
 * a photo put aside (path: where it is now, extra: where it came from), listed by day.
 */
class PhotoScanner private constructor() {
    /**
     * Copy-on-write, so a callback can be added or removed while the list is being walked.
     */
    val callbacks: MutableList<IPhotoSimilar.UiCallback?> = CopyOnWriteArrayList()
    val groupArray = CopyOnWriteArrayList<ScanGroup>()
    /**
     * Derived values, set by refreshSelection from the current records.
     */
    var totalSelectedSizeValue = 0L
    var totalSelectedCount = 0
    var totalCount = 0
    var needsReset = false

    /**
     * Flattened afresh on each read, in group order, so callers get a snapshot rather than a live
     * view.
     */
    val records: List<CacheRecord> get() = groupArray.flatMap { it.records }

    fun selectOrUnSelectItem(record: CacheRecord, checked: Boolean) {
        // Only flags the record; the totals stay stale until refreshSelection or
        // rescanSelectedNode runs.
        record.checked = checked
    }

    fun refreshSelection() {
        val all = records
        totalCount = all.size
        totalSelectedCount = all.count { it.checked }
        // For example, checked records of 2000 and 3000 bytes give a count of 2 and a size of
        // 5000.
        totalSelectedSizeValue = all.filter { it.checked }.sumOf { it.size }
    }

    fun notifyChanged() {
        callbacks.forEach { it?.onSelectStateChanged() }
    }

    fun rescanSelectedNode() {
        refreshSelection()
        notifyChanged()
    }

    companion object {
        const val TAG = "PhotoScanner"
        private val instance = PhotoScanner()

        @JvmStatic
        fun getInstance(): PhotoScanner = instance

        fun dao() = AppDatabase.getDatabase(ContextHolder.getAppContext()).recordDao()
    }
}

/** Loads the records, grouped by day, newest first; then onScanFinishedAll. */
class ScanTask(private val scanner: PhotoScanner) : Runnable {
    override fun run() {
        // Milliseconds in a day; time / day * day cuts a time down to its UTC day start, e.g.
        // 90000000 becomes 86400000.
        val day = 24 * 3600 * 1000L
        // Sorting first keeps each group newest first, and groupBy keeps first-seen key order, so
        // the days also run newest first.
        val groups = (PhotoScanner.dao().getAll() as List<CacheRecord>).sortedByDescending { it.time }
            .groupBy { it.time / day * day }
            .map { (time, list) -> ScanGroup(time, DateFormatter.formatDate(time), list.toMutableList()) }
        // The groups, totals and callbacks are handled on the UI thread, after the store read has
        // finished.
        ThreadUtils.runOnUiThread {
            scanner.groupArray.clear()
            scanner.groupArray.addAll(groups)
            scanner.refreshSelection()
            scanner.callbacks.forEach { it?.onScanFinishedAll() }
        }
    }
}

/** The checked records: [restore] puts each photo back where it came from, else deletes it; then onDeleteCompleted. */
class SelectionTask(private val scanner: PhotoScanner, private val restore: Boolean) : Runnable {
    override fun run() {
        // The filter keeps only the records whose file step succeeded; failed ones stay checked in
        // their groups.
        val done = scanner.records.filter { it.checked }.filter { record ->
            val file = File(record.path)
            val ok = if (restore) {
                val target = File(record.extra)
                /**
                 * Recreates the original folder if it is gone, since renameTo fails when the
                 * parent directory is missing.
                 */
                target.parentFile?.mkdirs()
                file.renameTo(target)
            } else {
                // A file that is already gone counts as deleted, so its record still leaves the
                // list.
                file.delete() || !file.exists()
            }
            // The store is only written for records whose file step succeeded.
            if (ok) PhotoScanner.dao().update(record)
            ok
        }
        ThreadUtils.runOnUiThread {
            scanner.groupArray.forEach { it.records.removeAll(done) }
            // Days left with no records are dropped from the list.
            scanner.groupArray.removeAll { it.records.isEmpty() }
            scanner.refreshSelection()
            // Reports true when at least one record was handled.
            scanner.callbacks.forEach { it?.onDeleteCompleted(done.isNotEmpty()) }
        }
    }
}
