/*
 * Runs a scan through a CloudScanHolder built from the isBigScan flag and passes its results to
 * the given ScanListener. startScan empties itemList, starts the holder and starts the progress
 * mask animation, and onDestroy destroys the holder.
 */
package app.junk

import app.binding.BaseProgressBinding
import listeners.ScanListener
import app.scan2.CloudScanHolder
import app.util.reflect.Retained
import com.lorvono.pro.easy.app.fc.ui.ScanActivity as CloudScanActivity

class CloudScanPresenter constructor(
    activity: CloudScanActivity?,
    val scanCallback: ScanListener,
    isBigScan: Boolean
) : BasePresenter<CloudScanActivity>(activity) {

    @Retained
    val itemList: ArrayList<Any> = ArrayList<Any>()

    val scanConfig: CloudScanHolder = CloudScanHolder(isBigScan)

    override fun startScan() {
        super.startScan()
        // Emptied before each scan so entries from an earlier run are not kept.
        itemList.clear()
        scanConfig.startScan(scanCallback)
        (activity!!.binding!! as BaseProgressBinding).progressMask.startScanAnimation()
    }

    override fun onDestroy() {
        scanConfig.destroy()
    }

}
