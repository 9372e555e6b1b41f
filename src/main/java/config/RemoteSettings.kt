package config

import app.config.RemoteConfigFetcher

/** The remote config's key and the fetcher the Application made. */
object RemoteSettings {
    @JvmField
    var key = ""

    lateinit var fetcher: RemoteConfigFetcher
}
