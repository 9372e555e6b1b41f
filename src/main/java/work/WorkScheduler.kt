package work

import androidx.work.WorkManager
import com.lorvono.pro.easy.lib.utils.ContextHolder

/** The app's one handle on WorkManager (CleanerService's fallback when the service can't start). */
class WorkScheduler {
    val manager: WorkManager
        get() = WorkManager.getInstance(ContextHolder.getContext())

    companion object {
        @JvmField
        var instance: WorkScheduler? = null
    }
}
