package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.junk.RepeatFileResultPresenter
import app.notification.NotificationCache
import java.lang.ref.WeakReference

/** Refills the notification cleaner's list when the service has intercepted more ([NotificationCleanService.sendUpdateBroadcast]). */
class ResultBroadcastReceiver(private val presenter: WeakReference<RepeatFileResultPresenter>) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        presenter.get()?.adapter?.replaceAll(ArrayList(NotificationCache.getInstance()!!.getSortedEntries()))
    }
}
