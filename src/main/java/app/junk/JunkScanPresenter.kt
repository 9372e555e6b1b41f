/*
 * Scans one app's junk and then clears it. The init block registers a scan callback and a clear
 * callback with a SingleCategoryClearHelper on the main looper. startScan triggers the helper's
 * scan. Each found item whose package matches the view model's packageName is marked selected and
 * collected. When all scan tasks end, the activity is notified and the collected items are passed
 * to clear. onDestroy cancels whichever step the activity's state shows is running, then destroys
 * the helper.
 */
package app.junk

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import app.viewmodel.AppJunkViewModel
import com.lorvono.pro.easy.app.StringDecoder
import com.lorvono.pro.easy.app.dialog.CommonDialog
import com.lorvono.pro.easy.app.fc.helper.SingleCategoryClearHelper
import com.lorvono.pro.easy.app.fc.ui.AppJunkCleanActivity
import com.lorvono.pro.easy.lib.log.Logger as LogUtil
import com.qihoo.cleandroid.sdk.i.IClear
import com.qihoo.cleandroid.sdk.i.trashclear.TrashInfo

/**
 * 扫描并清理单个应用的垃圾
 *
 */
class JunkScanPresenter(activity: AppJunkCleanActivity) : BasePresenter<AppJunkCleanActivity>(activity) {
    /**
     * Assigned at the end of init, after both callbacks exist; startScan and onDestroy rely on it
     * being set.
     */
    lateinit var scanHelper: SingleCategoryClearHelper
    /**
     * Filled by onFoundJunk and handed to clear once scanning ends. It is never emptied here, so a
     * second scan appends to the same list.
     */
    val selectedJunk: ArrayList<TrashInfo?> = ArrayList<TrashInfo?>()
    var dialog: CommonDialog? = null
    override fun startScan() {
        scanHelper.scan()
        super.startScan()
    }

    override fun onDestroy() {
        // 1：扫描中，4：清理中
        if (activity!!.state == 1) {
            scanHelper.cancelScan()
        }
        if (activity!!.state == 4) {
            scanHelper.cancelClear()
        }
        scanHelper.destroy(StringDecoder.decode("",
                ""))
    }

    init {
        val icb: IClear.ICallbackScan = object : IClear.ICallbackScan {
            override fun onAllTaskEnd(interrupt: Boolean) {
                LogUtil.log(StringDecoder.decode("",
                        ""),
                        StringDecoder.decode("",
                                ""))
                this@JunkScanPresenter.activity?.onScanFinished("", interrupt)
                // Clearing starts even when interrupt is true, using whatever was collected so
                // far.
                scanHelper.clear(selectedJunk)
            }

            override fun onStart() {
                this@JunkScanPresenter.activity?.state = 1
            }

            override fun onFoundJunk(totalJunkCount: Int, totalJunkSize: Long, totalScanedSize: Long, junkInfo: TrashInfo) {
                LogUtil.log(StringDecoder.decode("",
                        ""),
                        StringDecoder.decode("",
                                "") + junkInfo.packageName)
                if (TextUtils.equals(junkInfo.packageName, (activity.model!! as AppJunkViewModel).packageName)) {
                    junkInfo.isSelected = true
                    selectedJunk.add(junkInfo)
                }
            }

            // The three-argument overload and the progress callbacks do nothing; only the
            // four-argument onFoundJunk selects items.
            override fun onFoundJunk(totalScanedSize: Long, totalJunkSize: Long, junkInfo: TrashInfo) {}
            override fun onSingleTaskEnd(totalScanedSize: Int, junkSize: Long, totalJunkSize: Long) {}
            override fun onProgressUpdate(process: Int, totalProgress: Int, name: String?) {}
        }
        val ica: ClearCallback = ClearCallback()
        scanHelper = SingleCategoryClearHelper(activity,
                StringDecoder.decode("",
                        ""))
        scanHelper.registerCallback(icb, ica, Handler(Looper.getMainLooper()))
    }

    /**
     * No clear progress or finish reaches the activity through this callback.
     */
    class ClearCallback : IClear.ICallbackClear {
        override fun onStart() {}
        override fun onProgressUpdate(totalClearedSize: Int, cleanSize: Int, trash: TrashInfo) {}
        override fun onFinish(realfinish: Boolean) {}
    }
}
