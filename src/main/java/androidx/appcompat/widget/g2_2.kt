package androidx.appcompat.widget

import app.stats.StatDispatcher
import listener.BatchHost

/** The app's background re-runs, chosen by [type]: 29 sends the statistics queue again, 21 works through a screen's list. */
class g2_2(private val target: Any, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            29 -> (target as StatDispatcher).schedule()
            21 -> (target as BatchHost).runBatch()
        }
    }
}
