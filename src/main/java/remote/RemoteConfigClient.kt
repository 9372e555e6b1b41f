package remote

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Holds the remote-config client that the fetcher set up, for the applier to read and tune. */
class RemoteConfigClient {
    @JvmField
    var remoteConfig: FirebaseRemoteConfig? = null
}
