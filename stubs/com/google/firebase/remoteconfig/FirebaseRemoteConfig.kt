// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): the served client can't start without
// the app's Firebase project and server. This one fetches from a local config source instead: the JSON file named by
// the system property `firebase.remoteconfig.source`, an object whose keys are the config keys and whose values
// (a string as it is, anything else as its JSON text) are the config values.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import java.io.File

class FirebaseRemoteConfig private constructor() {
    private var active: Map<String, String> = emptyMap()
    var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    /** Reads the config source and activates it; the task's result tells whether the active values changed. */
    fun fetchAndActivate(): Task<Boolean> {
        val fetched = try {
            val path = System.getProperty(SOURCE_PROPERTY) ?: throw IllegalStateException("$SOURCE_PROPERTY is not set")
            val json = JSONObject(File(path).readText())
            json.keys().asSequence().associateWith { key ->
                json.get(key).let { if (it is String) it else it.toString() }
            }
        } catch (e: Exception) {
            return Tasks.forException(e)
        }
        val changed = fetched != active
        active = fetched
        return Tasks.forResult(changed)
    }

    fun getValue(key: String): FirebaseRemoteConfigValue = FirebaseRemoteConfigValue(active[key] ?: "")

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    companion object {
        const val SOURCE_PROPERTY = "firebase.remoteconfig.source"
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
