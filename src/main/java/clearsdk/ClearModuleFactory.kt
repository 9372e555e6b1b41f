package clearsdk

import android.content.Context
import com.qihoo.cleandroid.sdk.utils.ClearSDKUtils

// Makes the clean SDK's module the Application installs at start.
object ClearModuleFactory {
    fun create(context: Context, functionManager: Any?, authorizationCode: String?) = ClearSDKUtils.ClearModule()
}
