/*
 * A placeholder card with only a title: it has no icon or description, and selecting it does
 * nothing.
 */
package app.action

import android.app.Activity
import com.lorvono.pro.got.seven.R

class EmptyToolItem(activity: Activity) : BaseCard(activity) {

    override fun setSelected(selected: Boolean) {}

    override val iconRes = 0
    override val titleRes: Int = R.string.p5
    override val descriptionRes = 0
}
