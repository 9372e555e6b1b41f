package format

import java.text.NumberFormat
import java.util.Locale

/** Byte sizes as the screens show them: 1024-based units, at most one decimal ("1.5", "MB"). */
object SizeFormatter {
    private val UNITS = arrayOf("B", "KB", "MB", "GB", "TB")

    @JvmField
    val numberFormat: NumberFormat = NumberFormat.getNumberInstance(Locale.ENGLISH).apply {
        maximumFractionDigits = 1
        isGroupingUsed = false
    }

    /** The number and the unit, apart. */
    @JvmStatic
    fun formatSize(size: Long): Array<String> {
        var value = size.coerceAtLeast(0L).toDouble()
        var unit = 0
        while (value >= 1024 && unit < UNITS.size - 1) {
            value /= 1024
            unit++
        }
        return arrayOf(synchronized(numberFormat) { numberFormat.format(value) }, UNITS[unit])
    }

    @JvmStatic
    fun format(size: Long): String = formatSize(size).joinToString(" ")
}

fun Long.formatSize(): String = SizeFormatter.format(this)
