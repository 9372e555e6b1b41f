/*
 * Supplies this card's icon, texts and button label as resource ids, with a blank label and type
 * 0, and keeps it visible. A tap starts SettingsActivity with the target, then finishes the host
 * screen.
 */
package launcher

import android.app.Activity
import android.view.View
import app.launcher.CardAction
import com.lorvono.pro.easy.app.SettingsActivity
import com.lorvono.pro.got.seven.R

/** Result-screen card that opens the settings. */
class SettingsAction(private val activity: Activity, private val target: String) : CardAction {
    override fun getIconRes() = R.drawable.hx

    override fun getLabel() = ""

    override fun getTitleRes() = R.string.n1

    override fun getSummaryRes() = R.string.ps

    override fun getActionRes() = R.string.k6

    override fun getType() = 0

    override fun isVisible() = true

    override fun onClick(v: View?) {
        SettingsActivity.start(activity, target)
        activity.finish()
    }
}
