package logging

import prefs.Prefs

/** Notes when a function finished, which [prefs.AdGate.getLastTime] reads back. */
object PageLogger {
    @JvmStatic
    fun log(function: String) =
        Prefs.putLong("key_function_excuse_time_$function", "__global_config__", System.currentTimeMillis())

    @JvmStatic
    fun logPage(function: String) = log(function)
}
