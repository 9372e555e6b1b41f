package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.fc.ui.JunkScanActivity
import com.lorvono.pro.easy.app.fc.ui.NotificationCleanActivity
import com.lorvono.pro.easy.app.fc.ui.TrashCleanActivity
import com.lorvono.pro.easy.app.fc.ui.VirusScanActivity

/**
 * The persistent notification's buttons (NotificationHelper): each button's code opens its feature.
 * 5005 is the cached-notification summary and the notification-cleaner button, 5009 the one with the
 * virus icon; 5000 and 5001 are the junk and the large-file clean.
 */
class LaunchReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val source = StringFogDecoder.decodeString("", "")
        val target = when (intent.getIntExtra(StringFogDecoder.decodeString("", ""), 0)) {
            5000 -> JunkScanActivity.createIntent(context, source)
            5001 -> TrashCleanActivity.createIntent(context, source)
            5005 -> NotificationCleanActivity.createIntent(context, source)
            5009 -> VirusScanActivity.createIntent(context, source, "")
            else -> return
        }
        context.startActivity(target)
    }
}
