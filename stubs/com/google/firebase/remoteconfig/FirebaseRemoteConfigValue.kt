// Stand-in for Firebase Remote Config's value (see FirebaseRemoteConfig here): a missing key reads as "".
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigValue(private val value: String) {
    fun asString(): String = value
}
