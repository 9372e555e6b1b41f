package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lorvono.pro.easy.app.fc.service.NotificationCleanService
import java.lang.ref.WeakReference

/** Rescans the active notifications when the app asks the cleaner service to ([NotificationCleanService.sendScanBroadcast]). */
class ReminderReceiver(private val service: WeakReference<NotificationCleanService>?) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        service?.get()?.scanActiveNotifications()
    }
}
