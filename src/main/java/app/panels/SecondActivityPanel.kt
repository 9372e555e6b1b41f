/*
 * Card for an activity that passes that activity to ProManager.onComponentEnabled whenever its
 * selection is set, and reports 0 for its icon, title and description ids.
 */
package app.panels

import android.app.Activity
import app.action.BaseCard
import app.pro.ProManager

class SecondActivityPanel(activity: Activity) : BaseCard(activity) {
    /**
     * The selected flag is not read, so selecting and deselecting make the same call.
     */
    override fun setSelected(selected: Boolean) =
        ProManager.onComponentEnabled(
            activity,
        )

    override val iconRes: Int
        get() = 0
    override val titleRes: Int
        get() = 0
    override val descriptionRes: Int
        get() = 0
}
