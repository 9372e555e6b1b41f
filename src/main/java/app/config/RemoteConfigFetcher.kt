/*
 * Initializes Firebase, shares its remote-config instance through a companion client, and on
 * request fetches and activates config unless the last fetch is still within the cache window. A
 * successful fetch that activated new values calls the applier's onComplete; other outcomes are
 * only logged or dropped. The companion helpers read values through that shared client.
 */
package app.config

import android.content.Context
import com.lorvono.pro.easy.app.RemoteConfigApplier
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.lib.log.Logger
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import prefs.Prefs
import remote.ConfigCallback
import remote.RemoteConfigClient
import java.util.concurrent.TimeUnit

/**
 * Fetches remote config from Firebase and applies it via [RemoteConfigApplier].
 */
class RemoteConfigFetcher(context: Context) : ConfigCallback {

    private val remoteConfig: FirebaseRemoteConfig?

    init {
        // Firebase must be initialized before FirebaseRemoteConfig.getInstance is called.
        FirebaseApp.initializeApp(context)
        remoteConfig = FirebaseRemoteConfig.getInstance()
        client.remoteConfig = remoteConfig
    }

    /**
     * Skips the fetch while the cached data is still fresh; otherwise fetches and activates
     * remote config and passes the outcome to [onResult].
     */
    override fun fetchRemoteConfig(config: RemoteConfigApplier) {
        val cacheTimeSeconds = Prefs.getLong("key_last_get_data_from_service_time", "__global_config__", 0L)
        val cacheDuration =
            TimeUnit.SECONDS.toMillis(Prefs.getLong("global_data_cache_time", "__global_config__", 300L))

        // With no stored time the default 0 makes the elapsed value the whole current time, far
        // above the default 300 s (300000 ms), so the fetch goes ahead.
        if (System.currentTimeMillis() - cacheTimeSeconds < cacheDuration) {
            Logger.info(
                StringFogDecoder.decodeString("", ""),
                StringFogDecoder.decodeString("", "") + cacheDuration
            )
            return
        }

        // Failed tasks and null results never reach onResult.
        remoteConfig
            ?.fetchAndActivate()
            ?.addOnCompleteListener { task: Task<Boolean> ->
                if (task.isSuccessful) task.result?.let { onResult(it, config) }
            }
    }

    private fun onResult(isUpdated: Boolean, config: RemoteConfigApplier) {
        Logger.debug(
            StringFogDecoder.decodeString("", ""),
            StringFogDecoder.decodeString("", "") + isUpdated,
        )
        // False means no newly fetched values were activated, so the applier is not notified.
        if (isUpdated) {
            remoteConfig?.let { config.onComplete() }
        } else {
            Logger.error(
                StringFogDecoder.decodeString("", ""),
                StringFogDecoder.decodeString("", ""),
            )
        }
    }

    companion object {
        /** The client of the last fetcher made, which [RemoteConfigApplier] reads its values from. */
        @JvmField
        val client = RemoteConfigClient()

        @JvmStatic
        fun getValue(key: String): FirebaseRemoteConfigValue? = client.remoteConfig?.getValue(key)

        @JvmStatic
        fun asString(value: FirebaseRemoteConfigValue?): String = value?.asString() ?: ""
    }
}
