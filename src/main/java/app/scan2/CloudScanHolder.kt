/*
 * Builds one scanner client from the application context at construction and keeps it in a holder;
 * startScan passes the listener through a ScanReporter wrapped in SafeScanCallback, and destroy
 * cancels that same scanner.
 */
package app.scan2

import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.lib.utils.ContextHolder
import com.trustlook.sdk.cloudscan.c_2
import com.trustlook.sdk.data.i_2
import java.util.Objects
import listeners.ScanListener

class CloudScanHolder(
    val debugMode: Boolean,
) {

    /**
     * ScanReporter reads this tag for every one of its log calls.
     */
    val logTag: String = StringFogDecoder.decodeString("", "")

    private val _clientHolder = ScannerHolder()

    init {
        val context = ContextHolder.getContext()
        val builder = c_2.a_2(context)
        val region = i_2.INTL
        Objects.toString(region)
        builder.b = region
        builder.c = 30_000
        builder.d = 30_000
        _clientHolder.scanner = c_2(builder)
    }

    fun getClientHolder(): ScannerHolder = _clientHolder

    fun startScan(listener: ScanListener) {
        _clientHolder.scanner.startScan(SafeScanCallback(ScanReporter(this, listener)))
    }

    fun destroy() {
        _clientHolder.scanner.cancel()
    }
}
