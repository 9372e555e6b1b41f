package app.scan2

import com.trustlook.sdk.cloudscan.k_2
import com.trustlook.sdk.data.b_2

/**
 * Wraps another callback and forwards every call to it.
 * Forwarding the results is guarded: if it fails, an empty result list is delivered instead.
 */
class SafeScanCallback(
    delegate: ScanReporter,
) : k_2() {

    val delegate: k_2 = delegate

    override fun e() {
        delegate.e()
    }

    override fun d(
        scannedItems: Int,
        totalItems: Int,
        current: b_2,
    ) {
        delegate.d(scannedItems, totalItems, current)
    }

    override fun c(results: List<b_2>) {
        runCatching {
            val items = mutableListOf<b_2>()
            for (result in results) {
                items.add(result)
            }
            delegate.c(items)
        }.onFailure { e ->
            delegate.c(emptyList())
        }
    }

    override fun b(statusCode: Int, errorMessage: String) {
        delegate.b(statusCode, errorMessage)
    }

    override fun a() {
        delegate.a()
    }
}
