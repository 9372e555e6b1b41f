/*
 * Parses an ISO-style date-time text with java.time below, returning null on devices older than
 * API 26.
 */
package app.util.time

import android.os.Build
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object DateUtils2 {
    @JvmStatic
    fun parseDateTime(isoTime: String): ZonedDateTime? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The optional sections accept an offset written with or without a colon; text with no
            // offset, or in any other shape, makes parse throw instead of returning null.
            val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[XXX][XX]")
            return ZonedDateTime.parse(isoTime, formatter)
        } else {
            return null
        }
    }
}
