package config

/** The update dialog's settings, once read from the remote config or the stored copy. */
object RemoteConfigHolder {
    @JvmField
    var cached: DialogParams? = null
}
