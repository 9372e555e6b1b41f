/*
 * Holds the folder scan state and turns ClearHelper callbacks into LiveData updates. The helper is
 * created lazily for folder trash, and both callbacks are registered with a main-looper Handler.
 * When the scan ends, it gathers the TrashInfo of every category and looks for the type-365 entry.
 * It then adjusts selections and posts Scanned with that entry's path list, or Empty. When the
 * clean ends, it posts Cleaned with the path count saved at scan end, so a clean gives a real
 * count only after a finished scan.
 */
package com.lorvono.pro.easy.app.filecleaner.folder

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvono.pro.easy.app.StringHelper
import com.lorvono.pro.easy.app.fc.helper.ClearHelper
import com.qihoo.cleandroid.sdk.i.IClear
import com.qihoo.cleandroid.sdk.i.trashclear.TrashCategory
import com.qihoo.cleandroid.sdk.i.trashclear.TrashInfo
import logging.Log2

class FolderViewModel : ViewModel() {
    companion object {
        val TAG = StringHelper.decodeString("", "")
    }

    /**
     * The callbacks update it with postValue, and the activity sets it directly on the main
     * thread.
     */
    val state = MutableLiveData<FolderState>()
    /**
     * Set only when a scan finds paths; otherwise it stays 0 and Cleaned reports 0.
     */
    var selectedCount = 0
    // the callbacks below hear the scan and the clean on the main thread
    val helper: ClearHelper by lazy { ClearHelper.initForFile(TrashCategory.TYPE_FOLDER).also { it.registerCallback(scanCallback, clearCallback, Handler(Looper.getMainLooper())) } }

    /**
     * Declared after helper, but read only when the lazy helper is first used, which is after
     * construction, so the registered callbacks are already set.
     */
    val scanCallback = object: IClear.ICallbackScan {
        override fun onStart() {
            Log2.e(StringHelper.decodeString("", "") + StringHelper.decodeString("", ""))
        }

        override fun onProgressUpdate(index: Int, totalSize: Int, path: String?) {
            Log2.e(StringHelper.decodeString("", "") + StringHelper.decodeString("", "") + index + ',' + totalSize + ',' + path)
        }

        override fun onAllTaskEnd(isManualCancel: Boolean) {
            Log2.e(StringHelper.decodeString("", "") + StringHelper.decodeString("", ""))
            val trashCategoryList = helper.categoryList
            val trashInfos = ArrayList<TrashInfo>()
            for (trashCategory in trashCategoryList) {
                trashInfos.addAll(trashCategory.trashInfoList)
            }
            // Only the first type-365 entry across all categories is used; if there are more, they
            // are ignored.
            val summary = trashInfos.firstOrNull {
                it.type == 365
            }
            state.run {
                if (summary == null) {
                    postValue(FolderState.Empty)
                    // Returns from onAllTaskEnd itself, not only from run.
                    return
                }
                // The path list is read from the entry's bundle; if it is null or empty, the
                // result is Empty.
                summary.bundle.getStringArrayList(StringHelper.decodeString("", "")).let {
                    if (it.isNullOrEmpty()) {
                        postValue(FolderState.Empty)
                        return
                    }
                    // Selected entries other than type 365 are collected first, then passed to
                    // onCheckedChanged; the summary is passed too if unselected. If
                    // onCheckedChanged flips selection, the summary ends up the only selected
                    // entry.
                    val needToUnselectTrashes = ArrayList<TrashInfo>()
                    for (trash in trashInfos) {
                        if (trash.isSelected) {
                            if (trash.type != 365) {
                                needToUnselectTrashes.add(trash)
                            }
                        }
                    }
                    for (trash in needToUnselectTrashes) {
                        helper.onCheckedChanged(trash)
                    }
                    if (!summary.isSelected) {
                        helper.onCheckedChanged(summary)
                    }
                    postValue(FolderState.Scanned(it))
                    // With three paths, Scanned holds those three and selectedCount becomes 3,
                    // which a later Cleaned reports.
                    selectedCount = it.size
                }
            }
        }

        // These progress events are ignored; only onAllTaskEnd produces a state.
        override fun onSingleTaskEnd(index: Int, totalSize: Long, junkSize: Long) {

        }

        override fun onFoundJunk(
            index: Int,
            totalSize: Long,
            junkSize: Long,
            trashInfo: TrashInfo?
        ) {

        }

        override fun onFoundJunk(junkSize: Long, totalSize: Long, trashInfo: TrashInfo?) {

        }
    }

    val clearCallback = object: IClear.ICallbackClear {
        override fun onStart() {
            Log2.e(StringHelper.decodeString("", "") + StringHelper.decodeString("", ""))
        }

        override fun onProgressUpdate(index: Int, totalSize: Int, trashInfo: TrashInfo?) {
            Log2.e(StringHelper.decodeString("", "") + StringHelper.decodeString("", "") + index + ',' + totalSize + ',' + trashInfo)
        }

        override fun onFinish(isManualCancel: Boolean) {
            Log2.e(StringHelper.decodeString("", "") + StringHelper.decodeString("", ""))
            // isManualCancel is not checked, so Cleaned carries the scan's count in both cases.
            state.postValue(FolderState.Cleaned(selectedCount))
        }
    }
}
