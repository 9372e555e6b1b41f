package clean

import android.content.Context
import com.qihoo.cleandroid.sdk.utils.ClearSDKUtils

// Starts the clean SDK's module with the app's options and authorization code.
object ClearSdkManager {
    var enabled = false

    fun defaultOptions(): Map<String, String> = emptyMap()

    fun init(context: Context, options: Map<String, String>, authorizationCode: String) {
        if (!enabled) return
        ClearSDKUtils.sSDKAuthorizationCode = authorizationCode
        val module = ClearSDKUtils.getClearModulel(context)
        for ((key, value) in options) module.setOption(key, value)
    }
}
