package androidx.savedstate

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lorvono.pro.easy.app.ActionInvoker
import com.lorvono.pro.easy.lib.utils.ActivityStack

/** The app's process observer (case 1): when the app comes back to the foreground, offers the open ad over the top screen. */
class b_2(private val app: Application, private val type: Int) : DefaultLifecycleObserver {
    private var started = false

    override fun onStart(owner: LifecycleOwner) {
        if (!started) {
            started = true
            return
        }
        val top = ActivityStack.activityRefs.mapNotNull { it.get() }.lastOrNull { !it.isFinishing } ?: return
        ActionInvoker(1).invoke(top)
    }
}
