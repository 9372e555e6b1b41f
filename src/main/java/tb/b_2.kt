/*
 * Forest writes to android.util.Log under a per-thread tag; u sets that tag for the calling thread
 * and returns the Forest, so a log call can be chained after it.
 */
package tb

import android.util.Log

/** Tree-style logger: [a] logs under the tag last given to [Forest.u]; [c_2] is a log tree. */
object b_2 {
    abstract class c_2 {
        abstract fun j(level: Int, tag: String?, message: String)
    }

    @JvmField
    val a = Forest()

    class Forest {
        // A tag set on one thread does not apply to other threads.
        private val tag = ThreadLocal<String>()

        fun u(tag: String): Forest {
            this.tag.set(tag)
            return this
        }

        fun a(message: String, vararg args: Any?) = log(Log.DEBUG, message, args)

        fun c(message: String, vararg args: Any?) = log(Log.INFO, message, args)

        fun h(message: String, vararg args: Any?) = log(Log.WARN, message, args)

        fun o(message: String, vararg args: Any?) = log(Log.VERBOSE, message, args)

        fun e(t: Throwable, message: String) {
            Log.e(tag.get(), message, t)
        }

        private fun log(level: Int, message: String, args: Array<out Any?>) {
            // With no tag set, the tag is empty. Arguments are appended separated by spaces: ("x",
            // 1, 2) logs "x 1 2".
            Log.println(level, tag.get() ?: "", if (args.isEmpty()) message else message + " " + args.joinToString(" "))
        }
    }
}
