/*
 * Supplies the icon, title, summary and button label of this result-screen card as resource ids,
 * with a blank label and type 0, and keeps it visible. A tap starts the activity that
 * RouteFactory(3) builds for the target, then closes the current screen.
 */
package launcher

import android.app.Activity
import android.view.View
import app.launcher.CardAction
import android.content.Intent
import com.lorvono.pro.easy.app.fc.flavor.RouteFactory
import com.lorvono.pro.got.seven.R

/** Result-screen card that opens the app uninstaller. */
class AppUninstallAction(private val activity: Activity, private val target: String) : CardAction {
    override fun getIconRes() = R.drawable.hp

    override fun getLabel() = ""

    override fun getTitleRes() = R.string.f6

    override fun getSummaryRes() = R.string.f5

    override fun getActionRes() = R.string.k6

    override fun getType() = 0

    override fun isVisible() = true

    override fun onClick(v: View?) {
        activity.startActivity(RouteFactory(3).invoke(activity, "", target) as Intent)
        // Finishing the host screen leaves the opened feature in its place.
        activity.finish()
    }
}
