/*
 * When an animation ends, empties the notification list and the shared NotificationCache, asks
 * NotificationCleanService to rescan, and reports the number of removed items through updateSize.
 */
package app.junk

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.notification.NotificationCache
import com.lorvono.pro.easy.app.fc.service.NotificationCleanService

class JunkAnimatorListener(activity: RepeatFileResultPresenter) : AnimatorListenerAdapter() {
    val host: RepeatFileResultPresenter = activity

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // The count must be read before clearing, because itemCount is zero afterwards.
        val count = host.adapter!!.itemCount
        host.adapter!!.items.clear()
        host.adapter!!.notifyDataSetChanged()
        val notificationCache = NotificationCache.holder.instance!!
        synchronized(notificationCache) { notificationCache.entries.clear() }
        NotificationCleanService.sendScanBroadcast()
        host.updateSize(count.toLong(), false)
    }
}
