/*
 * Receives scanner callbacks, logs each one under the holder's tag and relays them to a
 * ScanListener. Progress becomes a percentage, results are filtered and converted to ScanItem
 * objects handed off through a DeferredTask, b reports an empty result, and a is only logged.
 */
package app.scan2

import listeners.ScanListener
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.fc.model.data.fc11.ScanItem
import com.lorvono.pro.easy.lib.log.Logger
import com.lorvono.pro.easy.lib.utils.ThreadUtils
import com.trustlook.sdk.cloudscan.k_2
import com.trustlook.sdk.data.b_2
import java.util.Locale

/**
 * Bridges Trustlook SDK scan callbacks to the listener.
 */
class ScanReporter(
    val settings: CloudScanHolder,
    val listener: ScanListener,
) : k_2() {

    /**
     * A getter, so the tag is read from the holder on each use rather than copied.
     */
    private val logTag get() = settings.logTag

    override fun e() {
        Logger.debug(logTag, StringFogDecoder.decodeString("", ""))
        listener.onScanStart()
    }

    override fun d(
        scannedItems: Int,
        totalItems: Int,
        current: b_2,
    ) {
        Logger.debug(
            logTag,
            StringFogDecoder.decodeString("", ""),
            scannedItems,
            totalItems,
            current.c,
        )
        // Float division keeps the fraction until the final truncation: 3 of 8 items gives 37.5,
        // reported as 37, where integer division would give 0 for any partial scan.
        val progress =
            ((scannedItems.toFloat() / totalItems) * 100).toInt()
        listener.onProgress(progress, totalItems)
    }

    override fun c(results: List<b_2>) {
        val total = results.size
        // Only results with e strictly above 5 go on; one with e equal to 5 is dropped.
        val high = results.filter { it.e > 5 }
        Logger.debug(
            logTag,
            String.format(
                Locale.CHINA,
                StringFogDecoder.decodeString("", ""),
                total,
                high.size,
            ),
        )

        // Only the first filtered result is logged in detail; a null g or f, or a g with fewer
        // than two entries, falls back to a decoded default.
        high.firstOrNull()?.let { first ->
            val category =
                first.g?.getOrNull(1) ?: StringFogDecoder.decodeString("", "")
            val scanType =
                first.f?.joinToString(StringFogDecoder.decodeString("", ""))
                    ?: StringFogDecoder.decodeString("", "")
            Logger.debug(
                logTag,
                StringFogDecoder.decodeString("", ""), first.k,
                StringFogDecoder.decodeString("", ""), first.c,
                StringFogDecoder.decodeString("", ""), first.b,
                StringFogDecoder.decodeString("", ""), first.h,
                StringFogDecoder.decodeString("", ""), category,
                StringFogDecoder.decodeString("", ""), scanType,
            )
        }

        // Convert the high-risk SDK results into scan items, skipping any that fail.
        val deferredResults = high.mapNotNull { result ->
            runCatching {
                ScanItem(
                    result.k,
                    result.c,
                    result.b,
                    result.e,
                    result.h.replace(
                        StringFogDecoder.decodeString(
                            "",
                            "",
                        ),
                        "",
                    ),
                    result.f?.let {
                        // With two or more entries the second is used alone; otherwise they are
                        // joined, so an empty array gives an empty string.
                        if (it.size > 1) {
                            it[1]
                        } else {
                            it.joinToString(
                                StringFogDecoder.decodeString(
                                    "",
                                    "",
                                ),
                            )
                        }
                    } ?: "",
                    result.g?.getOrNull(1) ?: "",
                )
            }.getOrNull()
        }
        // Delivery goes through ThreadUtils.execute, so this method returns without calling the
        // listener itself.
        ThreadUtils.execute(DeferredTask(deferredResults, listener))
    }

    override fun b(statusCode: Int, errorMessage: String) {
        Logger.debug(logTag, StringFogDecoder.decodeString("", ""), statusCode, errorMessage)
        // The listener gets neither the status code nor the message, only an empty result list.
        listener.onScanResult(emptyList())
    }

    override fun a() {
        Logger.debug(logTag, StringFogDecoder.decodeString("", ""))
    }
}
