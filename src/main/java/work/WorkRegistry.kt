package work

import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.lorvono.pro.easy.lib.utils.ContextHolder

/**
 * Registers the app with WorkManager before its first request, with the default configuration the
 * library's start-up provider would use (this build merges no library manifest).
 */
class WorkRegistry {
    init {
        if (WorkManagerImpl.getInstance() == null) {
            WorkManager.initialize(ContextHolder.getContext(), Configuration.Builder().build())
        }
    }

    companion object {
        @JvmField
        var instance: WorkRegistry? = null
    }
}
