/*
 * Gives the result screen this card's icon and texts as resource ids, with a blank label, type 0
 * and constant visibility. Tapping it launches NotificationGuideActivity for the target and closes
 * the current screen.
 */
package launcher

import android.app.Activity
import android.view.View
import app.launcher.CardAction
import com.lorvono.pro.easy.app.fc.ui.NotificationGuideActivity
import com.lorvono.pro.got.seven.R

/** Result-screen card that opens the notification cleaner. */
class NotificationAction(private val activity: Activity, private val target: String) : CardAction {
    override fun getIconRes() = R.drawable.i2

    override fun getLabel() = ""

    override fun getTitleRes() = R.string.n1

    override fun getSummaryRes() = R.string.pd

    override fun getActionRes() = R.string.k6

    override fun getType() = 0

    override fun isVisible() = true

    override fun onClick(v: View?) {
        // The guide opens with an empty first argument and the target, as the other cards pass
        // them.
        NotificationGuideActivity.launch(activity, "", target)
        activity.finish()
    }
}
