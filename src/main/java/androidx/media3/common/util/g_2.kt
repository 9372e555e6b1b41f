package androidx.media3.common.util

import app.stats.Analytics2
import com.lorvono.pro.easy.app.StringFogDecoder

/** The app's shared one-line helpers (analytics, log lines, lists), one per member. */
object g_2 {
    /** An analytics event of [type]. */
    @JvmStatic
    fun A(encoded: String, raw: String, analytics: Analytics2, type: String) {
        analytics.track(type, StringFogDecoder.decodeString(encoded, raw))
    }

    /** A new log line. */
    @JvmStatic
    fun p(encodedTag: String, rawTag: String, logger: Any?): StringBuilder = StringBuilder()

    @JvmStatic
    fun j(text: String, value: Long, end: String): String = text + value + end

    @JvmStatic
    fun m(sb: StringBuilder, value: Boolean, end: Char): String = sb.append(value).append(end).toString()

    @JvmStatic
    fun <T> r(): MutableList<T> = ArrayList()
}
