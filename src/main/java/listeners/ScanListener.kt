package listeners

import com.lorvono.pro.easy.app.fc.model.data.fc11.BaseScanItem

/** Virus-scan events as the scan screen takes them: started, progress in percent of all apps, risky apps found. */
interface ScanListener {
    fun onScanStart()
    fun onProgress(progress: Int, processItem: Int)
    fun onScanResult(result: List<BaseScanItem?>)
}
