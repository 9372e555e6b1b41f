package android.support.v4.media

/** The app's shared string-building helpers, one per member. */
object h_2 {
    /** A new log line starting with [tag]. */
    @JvmStatic
    fun y(logger: Any?, tag: String): StringBuilder = StringBuilder(tag)

    @JvmStatic
    fun s(text: String): StringBuilder = StringBuilder(text)

    @JvmStatic
    fun i(first: String, second: String): String = first + second

    @JvmStatic
    fun d(value: Int, end: String): String = value.toString() + end
}
