/*
 * Refills the presenter's adapter with a copy of the cached, sorted notification entries on each
 * broadcast, but only while the presenter is alive and has a screen.
 */
package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.junk.RepeatFileResultPresenter
import app.notification.NotificationCache
import java.lang.ref.WeakReference

/** Refills the notification list when the cleaner service reports new entries (NotificationCleanService.sendUpdateBroadcast). */
class ResultBroadcastReceiver(private val presenter: WeakReference<RepeatFileResultPresenter>) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Held weakly: once the presenter is collected, broadcasts do nothing.
        val owner = presenter.get() ?: return
        if (owner.hasActivity()) {
            owner.adapter?.replaceAll(ArrayList(NotificationCache.getInstance().getSortedEntries()))
        }
    }
}
