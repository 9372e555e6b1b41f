/*
 * One shared instance forwards init to whichever Analytics delegate has been set in the companion.
 */
package stats

import android.app.Application
import app.stats.Analytics
import com.lorvono.pro.easy.app.ActionInvoker

/** The app's attribution tracking; [delegate] is the attribution SDK's side (app.tracking.AdjustTracker). */
class TrackingClient private constructor() {
    fun init(app: Application, token: String, callback: ActionInvoker) {
        // Does nothing while no delegate is set.
        delegate?.init(app, token, callback)
    }

    companion object {
        @JvmStatic
        var delegate: Analytics? = null

        /**
         * Created eagerly with the companion.
         */
        private val instance = TrackingClient()

        @JvmStatic
        fun getInstance(): TrackingClient = instance
    }
}
