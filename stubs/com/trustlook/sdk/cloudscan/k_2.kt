// Stands in for the virus-scan SDK's (com.trustlook.sdk) scan callback.
package com.trustlook.sdk.cloudscan

import com.trustlook.sdk.data.b_2

/** Scan events: [e] started, [d] one app done, [c] all results, [b] failed, [a] cancelled. */
abstract class k_2 {
    abstract fun e()
    abstract fun d(scannedItems: Int, totalItems: Int, current: b_2)
    abstract fun c(results: List<b_2>)
    abstract fun b(statusCode: Int, errorMessage: String)
    abstract fun a()
}
