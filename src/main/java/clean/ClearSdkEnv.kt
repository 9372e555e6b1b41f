package clean

import com.lorvono.pro.easy.lib.utils.ContextHolder

// The environment handed to the clean SDK at start: the application's context.
object ClearSdkEnv {
    val env: Any?
        get() = ContextHolder.context
}
