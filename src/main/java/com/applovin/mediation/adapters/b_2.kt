package com.applovin.mediation.adapters

import android.content.Intent
import android.util.Log
import app.stats.Analytics2
import com.lorvono.pro.easy.app.StringFogDecoder

/** The app's shared one-line helpers (string building, logging, analytics), one per member. */
object b_2 {
    /** Maps [key] to [layoutId] in the mapper's table and gives the next key. */
    @JvmStatic
    fun g(layoutId: Int, map: HashMap<String, Int>, key: String, encoded: String, raw: String): String {
        map[key] = layoutId
        return StringFogDecoder.decodeString(encoded, raw)
    }

    /** The message of a wrong-tag error: the text, then the tag found. */
    @JvmStatic
    fun i(encoded: String, raw: String, sb: StringBuilder, tag: Any?): String =
        sb.append(StringFogDecoder.decodeString(encoded, raw)).append(tag).toString()

    /** A log message. */
    @JvmStatic
    fun j(encodedTag: String, rawTag: String, logger: Any?, encoded: String, raw: String): String =
        StringFogDecoder.decodeString(encoded, raw)

    @JvmStatic
    fun l(first: Long, separator: Char, second: Long): StringBuilder =
        StringBuilder().append(first).append(separator).append(second)

    /** Appends [separator] and [value] and logs the line under [tag]. */
    @JvmStatic
    fun w(sb: StringBuilder, separator: Char, value: Long, tag: String): String {
        val line = sb.append(separator).append(value).toString()
        Log.d(tag, line)
        return line
    }

    /** An intent of [action] with one text and one number extra. */
    @JvmStatic
    fun u(action: String, key: String, value: String, numberKey: String, number: Int): Intent =
        Intent(action).putExtra(key, value).putExtra(numberKey, number)

    /** An analytics event of [type] with one extra. */
    @JvmStatic
    fun v(encoded: String, raw: String, analytics: Analytics2, type: String, extra: String?) {
        analytics.trackWithExtra(type, StringFogDecoder.decodeString(encoded, raw), extra)
    }
}
