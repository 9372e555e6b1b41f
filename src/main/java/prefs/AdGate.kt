package prefs

import java.util.concurrent.TimeUnit

/**
 * Flags and times kept in [Prefs]: the notification cleaner's switch and set-up, its white list,
 * when each function last ran, the install time and the attribution the app stored.
 */
object AdGate {

    /** The notification cleaner's switch (settings screen); on until the user turns it off. */
    @JvmStatic
    fun isEnabled() = Prefs.getBoolean("key_notification_clean_enable", null, true)

    @JvmStatic
    fun isActive() = isEnabled()

    @JvmStatic
    fun setActive(active: Boolean) = Prefs.putBoolean("key_notification_clean_enable", null, active)

    /** Whether the notification cleaner was set up, so its list opens without the guide. */
    @JvmStatic
    fun isOpen() = Prefs.getBoolean("key_user_is_used_notification_clean", null, false)

    @JvmStatic
    fun setOpen(open: Boolean) = Prefs.putBoolean("key_user_is_used_notification_clean", null, open)

    /** '#'-joined package names whose notifications are kept. */
    @JvmStatic
    fun saveWhiteList(list: String) = Prefs.putString("key_user_notification_whit_list", list, null)

    /** When the function last finished ([logging.PageLogger.log]), 0 if never. */
    @JvmStatic
    fun getLastTime(function: String) = Prefs.getLong("key_function_excuse_time_$function", "__global_config__", 0L)

    @JvmStatic
    fun getSavedTime(function: String) = getLastTime(function)

    /** How long a finished function counts as fresh, in ms (remote config, 120 s by default). */
    @JvmStatic
    fun getInterval() = Prefs.getLong("key_function_1_interval", "__global_config__", TimeUnit.SECONDS.toMillis(120))

    /** The first launch's time, as CleanerApplication stores it. */
    @JvmStatic
    fun getFirstLaunchTime() = Prefs.getLong("", "", 0L)

    @JvmStatic
    fun lastShownTime() = getFirstLaunchTime()

    /** The attribution campaign, as ActionInvoker(0) stores it. */
    @JvmStatic
    fun getAttribution(): String = Prefs.getString("", "")
}
