/*
 * Supplies this card's icon, texts and button label as resource ids; it is the only card using
 * button text k5. The label is blank and the type is 0. A tap launches JunkScanActivity for the
 * target, then finishes the host screen.
 */
package launcher

import android.app.Activity
import android.view.View
import app.launcher.CardAction
import com.lorvono.pro.easy.app.fc.ui.JunkScanActivity
import com.lorvono.pro.got.seven.R

/** Result-screen card that opens the junk clean. */
class JunkAction(private val activity: Activity, private val target: String) : CardAction {
    override fun getIconRes() = R.drawable.hx

    override fun getLabel() = ""

    override fun getTitleRes() = R.string.n3

    override fun getSummaryRes() = R.string.pc

    override fun getActionRes() = R.string.k5

    override fun getType() = 0

    override fun isVisible() = true

    override fun onClick(v: View?) {
        JunkScanActivity.launch(activity, "", target)
        activity.finish()
    }
}
