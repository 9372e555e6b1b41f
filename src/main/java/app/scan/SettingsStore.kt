package app.scan

import prefs.BasePrefs

/** Category-scan settings the remote config sets. */
object SettingsStore : BasePrefs("settings_store") {

    @JvmField
    val instance = this

    var retryCount by intDelegate(8)
    var batchSize by intDelegate(8)
    var pageSize by intDelegate(12)
    var cacheTtlSeconds by intDelegate(3600)
    var resourceList by stringDelegate("")

    /** The stored list, kept when the remote config brings none. */
    @JvmStatic
    fun loadResourceList() = resourceList
}
