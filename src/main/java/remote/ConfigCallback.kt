package remote

import com.lorvono.pro.easy.app.RemoteConfigApplier

/** Fetches the remote config and hands it to the applier. */
interface ConfigCallback {
    fun fetchRemoteConfig(config: RemoteConfigApplier)
}
