/*
 * Supplies the resource ids the result screen draws this card from, sharing title n1 with the
 * notification and settings cards. The label is blank and the type is 0, and the card is always
 * visible. A tap starts RepeatFileActivity for the target and closes the current screen.
 */
package launcher

import android.app.Activity
import android.view.View
import app.launcher.CardAction
import com.lorvono.pro.easy.app.fc.ui.RepeatFileActivity
import com.lorvono.pro.got.seven.R

/** Result-screen card that opens the duplicate-file clean. */
class CacheAction(private val activity: Activity, private val target: String) : CardAction {
    override fun getIconRes() = R.drawable.i4

    override fun getLabel() = ""

    override fun getTitleRes() = R.string.n1

    override fun getSummaryRes() = R.string.pg

    override fun getActionRes() = R.string.k6

    override fun getType() = 0

    override fun isVisible() = true

    override fun onClick(v: View?) {
        RepeatFileActivity.start(activity, "", target)
        activity.finish()
    }
}
