/*
 * Every logging call ends in print. It takes the tag set by tag or setTag on the calling thread,
 * clears it, and writes the message to logcat at the chosen priority. Any throwable's stack trace
 * is appended to the message. The short names such as d, log, write, w, e and logException only
 * forward to the level methods.
 */
package logging

import android.util.Log

/**
 * Logcat logger. [tag] names the next line on this thread only; [root], [writer], [tree], [global]
 * and the companion itself are the same logger under the names the callers use.
 */
class Log2 {
    companion object {
        /**
         * Each alias field holds the companion object itself, so Java callers reach the same
         * methods through any of them.
         */
        @JvmField
        val root = this
        @JvmField
        val writer = this
        @JvmField
        val tree = this
        @JvmField
        val global = this

        /**
         * Kept per thread, so a tag set on one thread never names a line logged from another.
         */
        private val nextTag = ThreadLocal<String>()

        @JvmStatic
        fun tag(tag: String?) = nextTag.set(tag)

        @JvmStatic
        fun setTag(tag: String?) = tag(tag)

        private fun print(priority: Int, t: Throwable?, message: String?) {
            val tag = nextTag.get() ?: ""
            // The tag lasts for one line only; a later call without tag() logs with an empty tag.
            nextTag.remove()
            // A null message counts as empty; with a throwable, the trace follows a line break, so
            // message "x" gives "x", a newline, then the trace.
            val text = if (t == null) message ?: "" else (message ?: "") + "\n" + Log.getStackTraceString(t)
            Log.println(priority, tag, text)
        }

        @JvmStatic fun verbose(message: String?) = print(Log.VERBOSE, null, message)
        @JvmStatic fun verbose(t: Throwable?, message: String?) = print(Log.VERBOSE, t, message)
        @JvmStatic fun debug(message: String?) = print(Log.DEBUG, null, message)
        @JvmStatic fun debug(t: Throwable?, message: String?) = print(Log.DEBUG, t, message)
        @JvmStatic fun d(message: String?) = debug(message)
        @JvmStatic fun log(message: String?) = debug(message)
        @JvmStatic fun write(message: String?) = debug(message)
        @JvmStatic fun logMessage(message: String?) = debug(message)
        @JvmStatic fun info(message: String?) = print(Log.INFO, null, message)
        @JvmStatic fun info(t: Throwable?, message: String?) = print(Log.INFO, t, message)
        @JvmStatic fun warn(message: String?) = print(Log.WARN, null, message)
        /**
         * Without a message, the text is a line break followed by the trace.
         */
        @JvmStatic fun warn(t: Throwable?) = print(Log.WARN, t, null)
        @JvmStatic fun warn(t: Throwable?, message: String?) = print(Log.WARN, t, message)
        @JvmStatic fun w(message: String?) = warn(message)
        @JvmStatic fun error(message: String?) = print(Log.ERROR, null, message)
        @JvmStatic fun error(t: Throwable?, message: String?) = print(Log.ERROR, t, message)
        @JvmStatic fun e(message: String?) = error(message)
        @JvmStatic fun logException(t: Throwable?) = print(Log.ERROR, t, null)
        @JvmStatic fun wtf(message: String?) = print(Log.ASSERT, null, message)
        @JvmStatic fun wtf(t: Throwable?) = print(Log.ASSERT, t, null)
        @JvmStatic fun wtf(t: Throwable?, message: String?) = print(Log.ASSERT, t, message)
    }
}
