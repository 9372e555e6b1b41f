/*
 * A card with fixed resources that is always visible; clicking it starts ProfessionalCleanActivity
 * with an empty first argument and the given target, then finishes the host activity.
 */
package contacts

import android.app.Activity
import android.view.View
import app.launcher.CardAction
import com.lorvono.pro.easy.app.fc.ui.ProfessionalCleanActivity
import com.lorvono.pro.got.seven.R

/** Result-screen card that opens the chat-app clean. */
class ContactsAction(private val activity: Activity, private val target: String) : CardAction {
    override fun getIconRes() = R.drawable.hy

    override fun getLabel() = ""

    override fun getTitleRes() = R.string.n1

    override fun getSummaryRes() = R.string.p8

    override fun getActionRes() = R.string.k6

    override fun getType() = 0

    override fun isVisible() = true

    override fun onClick(v: View?) {
        ProfessionalCleanActivity.start(activity, "", target)
        // Finishing after the start leaves the new screen in place of this one.
        activity.finish()
    }
}
