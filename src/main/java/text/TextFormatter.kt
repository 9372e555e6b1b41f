package text

/** Text of a layout attribute as it is shown: as written. */
object TextFormatter {
    @JvmStatic
    fun format(text: String): String = text
}
