package androidx.appcompat.widget

import app.stats.StatDispatcher

/** The app's background re-runs, chosen by [type]: 29 sends the statistics queue again. */
class g2_2(private val target: Any, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            29 -> (target as StatDispatcher).schedule()
        }
    }
}
