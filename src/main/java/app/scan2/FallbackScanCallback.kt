/*
 * Forwards each callback unchanged to a ScanReporter, except c, which copies the results into a
 * new list before forwarding and, if that forwarding throws, calls c on the delegate again with an
 * empty list.
 */
package app.scan2

import com.trustlook.sdk.cloudscan.k_2
import com.trustlook.sdk.data.b_2

/**
 * Fallback callback wrapper.
 * When forwarding the results fails, it delivers an empty result list instead.
 */
class FallbackScanCallback(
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
        }.onFailure {
            // The delegate still receives a result call after a failure, only with no items.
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
